package com.app.launch;

import android.content.Context;
import android.widget.Toast;

public class LaunchChecker {

    // The first two calls only set flags; from the third call on the notice is shown.
    public static void showCheckNotice(Context context) {
        // Mode 0 is MODE_PRIVATE, so the flags persist across launches and the count resets only
        // when app data is cleared.
        if (context.getSharedPreferences("check", 0).getBoolean("checked_and", false)) {
            if (context.getSharedPreferences("check", 0).getBoolean("checked_ram", false)) {
                Toast.makeText(context, "Скaчано с www.downloads.example.", Toast.LENGTH_LONG).show();
            } else {
                context.getSharedPreferences("check", 0).edit().putBoolean("checked_ram", true).apply();
            }
        } else {
            // apply() updates memory at once and writes to disk later, so an immediate next call
            // already sees the flag.
            context.getSharedPreferences("check", 0).edit().putBoolean("checked_and", true).apply();
        }
    }
}
