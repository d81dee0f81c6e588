// Stands in for the User Messaging Platform's public entry: builds the process's consent information
// once through the SDK's own providers (a0_2, with the form manager from o_2 kind 0).
package com.google.android.ump;

import android.app.Application;
import android.content.Context;
import com.google.android.gms.internal.consent_sdk.*;

public final class UserMessagingPlatform {
    private static z_2 consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            Application app = (Application) context.getApplicationContext();
            n6_2 appHolder = new n6_2(app);
            n_2 form = (n_2) new o_2(appHolder, (s7_2) c_2::new, w_2::new, (s7_2) i_2::new, new n6_2(new t()), new r(),
                    (s7_2) () -> new g0(app, l0.b, new f0_2(), false)).zzb();
            consentInformation = new a0_2(appHolder, w_2::new, (s7_2) x0_2::new, new h_2(new b(0)), new n6_2(form),
                    (s7_2) i_2::new).zzb();
        }
        return consentInformation;
    }
}
