// Stands in for firebase-common's DefaultUserAgentPublisher (renamed): built from the library-version set and registrar.
package l4;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

public final class b {
    public final Object libraryVersions;
    public final GlobalLibraryVersionRegistrar registrar;

    public b(Object libraryVersions, GlobalLibraryVersionRegistrar registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}
