// Stands in for a Cronet upload-data internal (obfuscated): c opens the file channel to read from.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel c() throws IOException;
}
