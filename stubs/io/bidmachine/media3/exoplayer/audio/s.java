// Stands in for media3's AudioTrack routing-change listener (repackaged, obfuscated): it remembers
// the device the track was last routed to.
package io.bidmachine.media3.exoplayer.audio;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.AudioTrack;

public final class s implements AudioTrack.OnRoutingChangedListener {
    public final Object a;
    public volatile AudioDeviceInfo b;

    public s(Object owner) {
        a = owner;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        b = router.getRoutedDevice();
    }

    @Override
    public void onRoutingChanged(AudioTrack track) {
        b = track.getRoutedDevice();
    }
}
