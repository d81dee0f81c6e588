// Stands in for the measurement SDK's AppMeasurementReceiver; the SDK is not bundled, so a received
// broadcast is not acted on.
package com.google.android.gms.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppMeasurementReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
