// Stands in for Nearby's DiscoveryOptions (play-services-nearby, not on the class path): zza() says whether NFC discovery is asked for.
package com.google.android.gms.nearby.connection;

public final class DiscoveryOptions {
    private final boolean nfc;

    public DiscoveryOptions(boolean nfc) {
        this.nfc = nfc;
    }

    public boolean zza() {
        return nfc;
    }
}
