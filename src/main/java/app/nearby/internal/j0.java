package app.nearby.internal;

/**
 * The connections client as the discovery call sees it: b is its NFC dispatcher, null when the
 * client was made without an Activity.
 */
public class j0 {
    public final NfcDispatcher b;

    public j0(NfcDispatcher nfcDispatcher) {
        this.b = nfcDispatcher;
    }
}
