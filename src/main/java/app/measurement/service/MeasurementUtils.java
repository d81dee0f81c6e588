package app.measurement.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Deep-link and campaign helpers of the measurement host.
 */
public final class MeasurementUtils {
    private final MeasurementHost host;

    public MeasurementUtils(MeasurementHost host) {
        this.host = host;
    }

    public static boolean isValidAppId(String appId) {
        return !TextUtils.isEmpty(appId);
    }

    /** A deep link is valid when some activity of the device can open it. */
    public boolean isValidDeepLink(String deepLink) {
        if (TextUtils.isEmpty(deepLink)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        return !host.context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Copies the link's utm parameters, and its click id when asked, into the event params. */
    public void parseCampaign(Bundle params, Uri uri, boolean withClickId) {
        if (uri == null || !uri.isHierarchical()) {
            return;
        }
        String[][] names = {{"utm_campaign", "campaign"}, {"utm_source", "source"}, {"utm_medium", "medium"},
                {"utm_term", "term"}, {"utm_content", "content"}};
        for (String[] name : names) {
            String value = uri.getQueryParameter(name[0]);
            if (!TextUtils.isEmpty(value)) {
                params.putString(name[1], value);
            }
        }
        String clickId = uri.getQueryParameter("gclid");
        if (withClickId && !TextUtils.isEmpty(clickId)) {
            params.putString("gclid", clickId);
        }
    }

    /** Keeps the deferred deep link and its timestamp for the app to read. */
    public void saveDeepLink(String deepLink, double timestamp) {
        host.preferences.preferences.edit()
                .putString("deeplink", deepLink)
                .putLong("timestamp", Double.doubleToRawLongBits(timestamp))
                .apply();
    }

    /** Hands a text answer to the caller's callback (a null callback gets nothing). */
    public void returnString(String value, com.google.android.gms.internal.measurement.a7_2 callback) {
        if (callback != null) {
            Bundle result = new Bundle();
            result.putString("value", value);
            callback.a(result);
        }
    }

    /** The installed Play services version in thousands, 0 when it is not installed. */
    public int serviceVersion() {
        try {
            return host.context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode / 1000;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
