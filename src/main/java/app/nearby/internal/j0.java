package app.nearby.internal;

/**
 * The connections client as the discovery call sees it: b is its NFC dispatcher, null when the
 * client was made without an Activity.
 */
public class j0 {
    public final m2_2 b;

    public j0(m2_2 nfcDispatcher) {
        this.b = nfcDispatcher;
    }
}
