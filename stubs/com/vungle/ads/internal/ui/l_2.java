// Stands in for a Vungle SDK activity (obfuscated): a applies window insets, consuming none.
package com.vungle.ads.internal.ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class l_2 {
    public static WindowInsetsCompat a(l_2 activity, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
