// Stands in for ads SDK internal (media3 player): the audio routing listener.
package com.google.android.gms.internal.ads;

import android.media.AudioDeviceInfo;

public interface ap0 {
    void a(AudioDeviceInfo device);
}
