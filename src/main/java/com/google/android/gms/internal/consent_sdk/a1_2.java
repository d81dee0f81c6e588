/*
 * Declares 29 shared instances of a class with no instance fields or methods, all created once in
 * the static initializer when the class loads. Since they carry no state, the constants differ
 * only by identity and are told apart with ==.
 */
package com.google.android.gms.internal.consent_sdk;

public final class a1_2 {
    public static final a1_2 a;
    public static final a1_2 b;
    public static final a1_2 c;
    public static final a1_2 d;
    public static final a1_2 e;
    public static final a1_2 f;
    public static final a1_2 g;
    public static final a1_2 h;
    public static final a1_2 i;
    public static final a1_2 j;
    public static final a1_2 k;
    public static final a1_2 l;
    public static final a1_2 m;
    public static final a1_2 n;
    public static final a1_2 o;
    public static final a1_2 p;
    public static final a1_2 q;
    public static final a1_2 r;
    public static final a1_2 s;
    public static final a1_2 t;
    public static final a1_2 u;
    public static final a1_2 v;
    public static final a1_2 w;
    public static final a1_2 x;
    public static final a1_2 y;
    public static final a1_2 z;

    public static final a1_2 A;
    public static final a1_2 B;
    public static final a1_2 C;

    static {
        a = new a1_2();
        b = new a1_2();
        c = new a1_2();
        d = new a1_2();
        e = new a1_2();
        f = new a1_2();
        g = new a1_2();
        h = new a1_2();
        i = new a1_2();
        j = new a1_2();
        k = new a1_2();
        l = new a1_2();
        m = new a1_2();
        n = new a1_2();
        o = new a1_2();
        p = new a1_2();
        q = new a1_2();
        r = new a1_2();
        s = new a1_2();
        t = new a1_2();
        u = new a1_2();
        v = new a1_2();
        w = new a1_2();
        x = new a1_2();
        y = new a1_2();
        z = new a1_2();

        A = new a1_2();
        B = new a1_2();
        C = new a1_2();
    }
}
