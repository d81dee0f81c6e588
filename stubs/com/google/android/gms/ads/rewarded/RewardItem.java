// Stands in for the Google Mobile Ads reward item (public API, not served); only passed here.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
