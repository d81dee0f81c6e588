// Stands in for the ad SDK's native media data: the loaded video and its VAST creative.
package io.bidmachine.nativead;

import android.net.Uri;
import io.bidmachine.iab.vast.VastCreative;

public class NativeMediaDataImpl implements NativeMediaData {
    public Uri videoUri;
    public VastCreative vastCreative;
}
