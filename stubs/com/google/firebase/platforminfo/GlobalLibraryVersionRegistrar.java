// Stands in for firebase-common's GlobalLibraryVersionRegistrar (not on the class path): registered library versions.
package com.google.firebase.platforminfo;

/**
 * Keeps no registered library versions, unlike firebase-common's registrar, which stores them.
 */
public final class GlobalLibraryVersionRegistrar {
    private static volatile GlobalLibraryVersionRegistrar instance;

    public static GlobalLibraryVersionRegistrar getInstance() {
        GlobalLibraryVersionRegistrar local = instance;
        if (local == null) {
            synchronized (GlobalLibraryVersionRegistrar.class) {
                local = instance;
                if (local == null) {
                    local = new GlobalLibraryVersionRegistrar();
                    instance = local;
                }
            }
        }
        return local;
    }
}
