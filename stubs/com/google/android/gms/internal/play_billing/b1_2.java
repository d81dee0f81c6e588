// Stands in for the bundled billing library's future waiter node (obfuscated): the waiting thread
// (a) and the next waiter (b).
package com.google.android.gms.internal.play_billing;

public final class b1_2 {
    public volatile Thread a;
    public volatile b1_2 b;
}
