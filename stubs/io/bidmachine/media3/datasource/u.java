// Stands in for media3's HttpDataSource.InvalidResponseCodeException (repackaged, obfuscated): c is the response code.
package io.bidmachine.media3.datasource;

public class u extends i_2 {
    public final int c;

    public u(int reason, int responseCode) {
        super(reason);
        this.c = responseCode;
    }
}
