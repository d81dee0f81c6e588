// Stands in for billing SDK internal (Guava ToStringHelper): a value node of a linked list.
package com.google.android.gms.internal.play_billing;

public final class x_2 {
    public Object a;
    public x_2 b;
}
