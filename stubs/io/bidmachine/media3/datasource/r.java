// Stands in for media3's HttpDataSource.CleartextNotPermittedException (repackaged, obfuscated).
package io.bidmachine.media3.datasource;

public class r extends i_2 {
    public r(int reason) {
        super(reason);
    }
}
