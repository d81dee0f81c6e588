/*
 * Background task doing one of two startup jobs by kind: kind 0 loads install info into the target
 * InstallInfoProvider, and any other kind requests the App Set ID.
 */
package io.bidmachine;

import android.content.Context;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.internal.measurement.ze;

import io.bidmachine.internal.BackgroundTask;

public final class StartupTask implements BackgroundTask {

    public final int kind;
    public final Object target;
    public final Context context;

    public StartupTask(int kind, Context context, Object target) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void execute() {
        switch (kind) {
        case 0:
            InstallInfoProvider.loadInstallInfo((InstallInfoProvider) this.target, this.context);
            break;
        default:
	        ze appSetIdHolder = (ze) this.target;
	        // Returns once the listener is registered; the ID arrives later through the kind 6
	        // CallbackAdapter.
	        AppSet.getClient(this.context).getAppSetIdInfo().addOnSuccessListener(new CallbackAdapter(appSetIdHolder, 6));
        }
    }
}
