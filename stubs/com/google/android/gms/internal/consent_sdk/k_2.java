// Stands in for the consent SDK's posted listener call (obfuscated): kind 3 tells an update-success
// listener that the consent info was updated.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

public final class k_2 implements Runnable {
    private final Object listener;
    private final int kind;

    public k_2(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ConsentInformation.OnConsentInfoUpdateSuccessListener) listener).onConsentInfoUpdateSuccess();
    }
}
