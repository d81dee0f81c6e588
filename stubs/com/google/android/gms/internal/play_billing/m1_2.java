// Stands in for the bundled billing library's trusted future (obfuscated): an abstract future.
package com.google.android.gms.internal.play_billing;

public class m1_2 extends c1_2 {
}
