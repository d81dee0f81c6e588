package com.rennotor.mergemonsters;

import android.os.Bundle;
import android.util.Log;
import androidx.fragment.app.FragmentActivity;
import com.app.launch.LaunchChecker;
import com.google.android.ump.UserMessagingPlatform;
import core.CallbackController;
import games.GamesSdkInitializer;
import io.bidmachine.BidMachine;
import ru.rustore.sdk.install.identifier.InstallIdentifierClient;
import ru.rustore.sdk.pay.internal.RuStorePayClientSingleton;

/** The program's start: shows the launch notice and starts each bundled part through its own entry. */
public class LauncherActivity extends FragmentActivity {

    /** The ad SDK seller id this app serves ads under. */
    static final String AD_SELLER_ID = "1";

    /** Firebase's heartbeat controller of the default app. */
    CallbackController heartBeats;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LaunchChecker.showCheckNotice(this);
        // Firebase starts with the default app: the day's heartbeat is recorded in the background.
        heartBeats = new CallbackController(this, "[DEFAULT]");
        heartBeats.registerHeartBeat();
        // The payment client is started once; its sheet opens only when a purchase is made.
        RuStorePayClientSingleton.init(this);
        // The games SDK is initialised once per process; it then tracks activities for automatic sign-in.
        GamesSdkInitializer.initialize(this);
        // The consent check: the consent information is updated before ads ask for it.
        UserMessagingPlatform.getConsentInformation(this).requestConsentInfoUpdate(this,
                () -> Log.i("Launcher", "Consent info updated"));
        BidMachine.initialize(this, AD_SELLER_ID);
        // The install identifier call binds the store app's service and blocks: run it off the main thread.
        new Thread(() -> {
            try {
                Log.i("Launcher", "Install id: " + InstallIdentifierClient.Companion.getInstance().getInstallationId().getValue());
            } catch (Exception e) {
                Log.w("Launcher", "Install id unavailable", e);
            }
        }, "install-id").start();
    }
}
