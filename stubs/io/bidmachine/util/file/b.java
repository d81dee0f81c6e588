// Stands in for the SDK's file holder (obfuscated): a is the file.
package io.bidmachine.util.file;

import java.io.File;

public final class b {
    public final File a;

    public b(File file) {
        this.a = file;
    }
}
