// Stands in for an AppLovin internal helper (obfuscated): b orders entries by their key, lowest first.
package com.applovin.impl;

public final class i8 {
    private i8() {
    }

    public static int b(j8_2 first, j8_2 second) {
        return Long.compare(first.a, second.a);
    }
}
