// Stands in for an AppLovin internal entry (obfuscated) that carries an order key a.
package com.applovin.impl;

public final class j8_2 {
    public final long a;

    public j8_2(long order) {
        a = order;
    }
}
