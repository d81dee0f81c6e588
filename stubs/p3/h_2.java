// Stands in for Crashlytics' metadata file store (renamed), on a FileStore.
package p3;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

public final class h_2 {
    public final FileStore fileStore;

    public h_2(FileStore fileStore) {
        this.fileStore = fileStore;
    }
}
