package io.bidmachine.util.network;

import com.google.android.gms.internal.ads.oa;

/** Receives an HTTP response (status b, final URL c, headers d_3), or null when the request failed. */
public interface NetworkCallback {
    void onResponse(oa response);
}
