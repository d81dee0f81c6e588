/*
 * Abstract o5 subclass marked RandomAccess, passing false to o5's constructor.
 */
package com.google.android.gms.internal.consent_sdk;

import java.util.RandomAccess;

public abstract class a6_2 extends o5 implements RandomAccess {
    protected a6_2() {
        super(false);
    }
}
