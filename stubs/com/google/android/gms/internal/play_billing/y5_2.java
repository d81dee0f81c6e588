// Stands in for the bundled billing library's completer (obfuscated): the resolver's tag (a), the
// future it resolves (b) and its cancellation future (c).
package com.google.android.gms.internal.play_billing;

public final class y5_2 {
    public Object a;
    public b6_2 b;
    public c6_2 c;
}
