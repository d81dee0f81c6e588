/*
 * Stores a device-level identifier (BMIFV) and a count of the sessions it has left, in the private
 * preferences file ad_core_preferences. obtainBMIFV reads the identifier back and replaces it once
 * the counter runs out. Writes use apply, so they reach disk later, while reads in the same
 * process already see them.
 */
package io.bidmachine;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

/**
 * The BMIFV and its session TTL counters in the SDK's preferences.
 */
public final class BidMachineSharedPreferenceKt {
    public static final BidMachineSharedPreferenceKt INSTANCE = new BidMachineSharedPreferenceKt();

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ad_core_preferences", Context.MODE_PRIVATE);
    }

    public static int getBMIFVTtlSessionCountRemaining(Context context) {
        return prefs(context).getInt("bmifv_ttl_session_count_remaining", 0);
    }

    public static void setBMIFVTtlSessionCountRemaining(Context context, int count) {
        prefs(context).edit().putInt("bmifv_ttl_session_count_remaining", count).apply();
    }

    /**
     * Reads, then writes back the stored counter. A missing counter counts as 0, so a first
     * decrease by 1 stores -1.
     */
    public static void increaseBMIFVTtlSessionCountRemaining(Context context, int by) {
        setBMIFVTtlSessionCountRemaining(context, getBMIFVTtlSessionCountRemaining(context) + by);
    }

    public static void decreaseBMIFVTtlSessionCountRemaining(Context context, int by) {
        setBMIFVTtlSessionCountRemaining(context, getBMIFVTtlSessionCountRemaining(context) - by);
    }

    public static void setLastBMIFVTtlSessionCount(Context context, int count) {
        prefs(context).edit().putInt("bmifv_last_ttl_session_count", count).apply();
    }

    /**
     * A new BMIFV, stored with ttl sessions left.
     */
    public static String generateBMIFV(Context context, int ttl) {
        String bmifv = UUID.randomUUID().toString();
        // The id and its counter go through one editor, so they are applied together.
        prefs(context).edit().putString("bmifv", bmifv).putInt("bmifv_ttl_session_count_remaining", ttl).apply();
        return bmifv;
    }

    /**
     * The stored BMIFV, or a new one when none is stored or its sessions are used up.
     */
    public static String obtainBMIFV(Context context, int ttl) {
        String bmifv = prefs(context).getString("bmifv", null);
        // With ttl 0 or below the counter is ignored, and a stored id is kept for good. With ttl 3
        // and a remaining count of 0, a new id is made and the count is reset to 3.
        if (bmifv == null || bmifv.isEmpty() || (ttl > 0 && getBMIFVTtlSessionCountRemaining(context) <= 0)) {
            return generateBMIFV(context, ttl);
        }
        return bmifv;
    }
}
