// Stands in for play-services-base OnConnectionFailedListener (not on the class path).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
