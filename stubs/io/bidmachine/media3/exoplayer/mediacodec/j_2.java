// Stands in for media3's MediaCodecAdapter.Factory (repackaged, obfuscated): creates an adapter for a configuration.
package io.bidmachine.media3.exoplayer.mediacodec;

import java.io.IOException;

public interface j_2 {
    k_2 p(com.google.android.gms.internal.consent_sdk.a0_2 configuration) throws IOException;
}
