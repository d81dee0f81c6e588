// Stands in for a mediated ad network's adapter and SDK, one for each network the init response
// registers: its start makes no network call and answers ready. Each takes part in header bidding.
package io.bidmachine;

import android.content.Context;
import android.util.Log;

public final class MediatedNetworkAdapter extends NetworkAdapter implements HeaderBiddingAdapter {
    public MediatedNetworkAdapter(String key) {
        super(key);
    }

    @Override
    public void initialize(Context context, NetworkInitializationCallback callback) {
        Log.d(getKey(), "SDK started");
        callback.onSuccess();
    }
}
