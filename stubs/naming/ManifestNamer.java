// Stands in for the function that names a manifest in an error message (renamed): its class name.
package naming;

import kotlin.jvm.functions.Function1;

public final class ManifestNamer implements Function1<Object, CharSequence> {
    public static final ManifestNamer INSTANCE = new ManifestNamer();

    private ManifestNamer() {
    }

    @Override
    public CharSequence invoke(Object manifest) {
        return manifest.getClass().getName();
    }
}
