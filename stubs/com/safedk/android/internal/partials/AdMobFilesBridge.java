// Stands in for SafeDK's file bridge (a monitoring wrapper): opens the file output stream unchanged.
package com.safedk.android.internal.partials;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class AdMobFilesBridge {
    private AdMobFilesBridge() {
    }

    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        return new FileOutputStream(file);
    }
}
