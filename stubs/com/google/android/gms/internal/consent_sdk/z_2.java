// Stands in for UMP consent SDK internal: the consent information built from its parts. The consent
// server is not called: each update answers that no consent (and no privacy options form) is required.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.os.Handler;

public final class z_2 implements com.google.android.ump.ConsentInformation {
    public final u7_2 requester = new u7_2();
    public final a_2 info = new a_2();
    public final Application application;
    public final w_2 appData;
    public final Handler handler;
    public final k0 executor;
    public final x0_2 store;
    public final b loader;
    public final n_2 formManager;
    public final i_2 params;

    public z_2(Application application, w_2 appData, Handler handler, k0 executor, x0_2 store, b loader, n_2 formManager, i_2 params) {
        this.application = application;
        this.appData = appData;
        this.handler = handler;
        this.executor = executor;
        this.store = store;
        this.loader = loader;
        this.formManager = formManager;
        this.params = params;
    }

    @Override
    public void requestConsentInfoUpdate(android.app.Activity activity, OnConsentInfoUpdateSuccessListener listener) {
        info.b = PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        executor.execute(new x_2(1, requester, listener, info));
    }
}
