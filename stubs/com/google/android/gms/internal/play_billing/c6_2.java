// Stands in for the bundled billing library's cancellation future of a completer (obfuscated).
package com.google.android.gms.internal.play_billing;

public final class c6_2 extends x5_2 {
}
