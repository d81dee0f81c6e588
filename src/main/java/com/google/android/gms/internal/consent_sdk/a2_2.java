/*
 * Thin b6_2 subclass that hands its d6_2 default instance to the superclass.
 */
package com.google.android.gms.internal.consent_sdk;

public final class a2_2 extends b6_2 {
    public a2_2(d6_2 defaultInstance) {
        super(defaultInstance);
    }
}
