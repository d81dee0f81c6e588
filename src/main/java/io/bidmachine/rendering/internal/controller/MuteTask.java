/*
 * Main-thread task that applies a mute or unmute, with the stored volume, to a VolumeControl;
 * MuteCommand creates it after checking the element's type.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.MainThreadTask;
import io.bidmachine.rendering.internal.VolumeControl;

public final class MuteTask implements MainThreadTask {

    public final int mode;
    public final Object volumeControl;
    public final Integer volume;

    public MuteTask(Object volumeControl, Integer volume, int mode) {
        this.mode = mode;
        this.volumeControl = volumeControl;
        this.volume = volume;
    }

    @Override
    public final void run() {

        // Mode 0 mutes, any other mode unmutes
        if(mode == 0) ((VolumeControl) volumeControl).mute(volume);
        else ((VolumeControl) volumeControl).unmute(volume);

    }
}
