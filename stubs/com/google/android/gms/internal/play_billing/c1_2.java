// Stands in for the bundled billing library's copy of an abstract future (obfuscated): its value,
// its listener stack and its waiter stack, updated through atomic field updaters.
package com.google.android.gms.internal.play_billing;

public class c1_2 {
    public volatile Object value;
    public volatile x0_2 listeners;
    public volatile b1_2 waiters;
}
