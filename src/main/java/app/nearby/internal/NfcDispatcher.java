package app.nearby.internal;

import android.app.Activity;
import android.nfc.NfcAdapter;

/**
 * Runs NFC discovery for the connections client on the activity it was given; e says whether
 * discovery asked for NFC.
 */
public final class NfcDispatcher {
    public final Activity activity;
    public boolean e;
    public boolean dispatching;

    public NfcDispatcher(Activity activity) {
        this.activity = activity;
    }

    /** Starts NFC dispatch when NFC was asked for and the device has an NFC adapter. */
    public void a() {
        dispatching = e && NfcAdapter.getDefaultAdapter(activity) != null;
    }
}
