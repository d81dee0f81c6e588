/*
 * Install referrer listener whose setup-finished and disconnect callbacks are both empty, so no
 * referrer data is read through it.
 */
package io.bidmachine;

import com.android.installreferrer.api.InstallReferrerStateListener;

public final class InstallReferrerListener implements InstallReferrerStateListener {

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
