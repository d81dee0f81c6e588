// Stands in for the bundled billing library's resolver (obfuscated): starts the work and returns a tag.
package com.google.android.gms.internal.play_billing;

public interface z5_2 {
    Object zza(y5_2 completer) throws Exception;
}
