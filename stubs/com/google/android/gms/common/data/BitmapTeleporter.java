// Stands in for play-services-base BitmapTeleporter (not on the class path): a bitmap sent through a temp file.
package com.google.android.gms.common.data;

import java.io.File;

public final class BitmapTeleporter {
    private File tempDir;

    public void setTempDir(File tempDir) {
        if (tempDir == null) {
            throw new NullPointerException("Cannot set null temp directory");
        }
        this.tempDir = tempDir;
    }

    public File getTempDir() {
        return tempDir;
    }
}
