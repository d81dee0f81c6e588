// Stands in for the ad SDK's native video data (obfuscated): its image (e) and whether the video is ready (i).
package io.bidmachine.nativead;

import io.bidmachine.ImageData;

public class k_2 {
    public ImageData e;
    public boolean i;
}
