// Stands in for media3's DataSourceException (repackaged, obfuscated): a carries the error code.
package io.bidmachine.media3.datasource;

import java.io.IOException;

public class i_2 extends IOException {
    public final int a;

    public i_2(int reason) {
        this.a = reason;
    }
}
