// Stands in for measurement SDK internal: the registry of flag-change listeners (a singleton list).
package com.google.android.gms.internal.measurement;

import java.util.concurrent.CopyOnWriteArrayList;

public final class q6_2 {
    public static volatile q6_2 c;
    public final Object b = new CopyOnWriteArrayList<Object>();
    public final int a;

    public q6_2(int kind) {
        a = kind;
    }
}
