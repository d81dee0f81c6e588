package io.bidmachine;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import io.bidmachine.internal.PrivacyManager;
import java.util.LinkedList;

/**
 * The SDK's public entry: initialize, and the log texts of its switches.
 */
public final class BidMachine {
    /** Keeps the GPP section ids of the app's consent preferences (the preferences hold their listener weakly). */
    static volatile SessionState consentState;
    /** The started session; its retry task holds it only weakly. */
    static volatile BidMachineSession session;

    private BidMachine() {
    }

    /**
     * Starts the SDK for the seller: keeps the app context and seller id, runs SdkCore's once-per-process init,
     * then, unless the SDK is initialised or initialising, reads consent from the app's preferences and starts
     * the session, whose init response finishes the initialisation.
     */
    public static void initialize(Context context, String sellerId) {
        SdkCore core = SdkCore.Companion.getInstance();
        core.setContext(context.getApplicationContext());
        core.setAppKey(sellerId);
        SdkCore.Companion.init(context);
        if (core.getInitialized().get() || !core.getInitializing().compareAndSet(false, true)) {
            return;
        }
        Context appContext = core.getContext();
        // Consent platforms store the IAB keys in the app's default preferences.
        SharedPreferences consentPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        core.getConsentSource().setPreferencesSource(new PrivacyManager.PreferencesSource(consentPreferences));
        consentState = new SessionState(1);
        consentPreferences.registerOnSharedPreferenceChangeListener((PreferenceChangeListener) consentState.primary);
        // The init response stored by an earlier run applies until the server answers.
        InitRequestTask initRequest = new InitRequestTask(appContext, core.getRefreshTask());
        initRequest.execute(new ResponseExecutor(core.getRefreshTask(), 0));
        session = new BidMachineSession(appContext, sellerId, new LinkedList());
        session.state = new SessionState(initRequest, SessionManager.get().getSessionId());
        session.retryTask.run();
    }

    public static String flagMessage(Boolean flag) {
        return "flag - " + flag;
    }

    public static String flagStateMessage(Boolean flag) {
        return "flag state - " + flag;
    }

    public static String flagValueMessage(Boolean flag) {
        return "flag value - " + flag;
    }

    public static String switchMessage(boolean enabled) {
        return "switch - " + enabled;
    }

    public static String switchStateMessage(boolean enabled) {
        return "switch state - " + enabled;
    }
}
