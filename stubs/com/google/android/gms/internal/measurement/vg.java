// Stand-in for the ad SDK's audio-focus helper (R8 name measurement.vg) used by the rendering video
// player: b = AudioManager, c = focus requested, d_3 = focus wanted, f_3 = lazy focus request;
// e() requests transient focus once.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class vg {
    public final Object b;
    public final Object c = new AtomicBoolean(false);
    public final Object d_3 = new AtomicBoolean(false);
    public final Object f_3;
    /** Focus changes: a loss clears the requested flag so that e() asks again. */
    public final Object e = (AudioManager.OnAudioFocusChangeListener) change -> {
        if (change < 0) {
            ((AtomicBoolean) c).set(false);
        }
    };

    public vg(Context context) {
        this.b = context.getSystemService(Context.AUDIO_SERVICE);
        this.f_3 = LazyKt.lazy(() -> new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).build());
    }

    public void e() {
        AudioManager manager = (AudioManager) b;
        if (manager != null && ((AtomicBoolean) c).compareAndSet(false, true)
                && manager.requestAudioFocus((AudioFocusRequest) ((Lazy) f_3).getValue()) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            ((AtomicBoolean) c).set(false);
        }
    }
}
