// Stands in for UMP consent SDK internal: the consent form manager, built from the application,
// device, device identifier, path handler, download helper and auction listener.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public class n_2 {
    public final Application application;
    public final w_2 device;
    public final i_2 deviceIdentifier;
    public final t pathHandler;
    public final r downloadHelper;
    public final g0 listener;

    public n_2(Application application, w_2 device, i_2 deviceIdentifier, t pathHandler, r downloadHelper, g0 listener) {
        this.application = application;
        this.device = device;
        this.deviceIdentifier = deviceIdentifier;
        this.pathHandler = pathHandler;
        this.downloadHelper = downloadHelper;
        this.listener = listener;
    }
}
