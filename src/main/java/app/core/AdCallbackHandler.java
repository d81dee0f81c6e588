/*
 * Collects several unrelated callbacks in one class. It reads an HTTP response body into a
 * protobuf message, and it creates, configures and starts media codecs with tracing and with
 * release on failure. It also builds playlist holders, checks command names and their required
 * parameters, reads one text line from an input and supplies an elapsed-time clock. The methods
 * keep no state of their own beyond apiLevel; registerTrackingCallback works on the static map in
 * g.c_2, under a lock on that class.
 */
package app.core;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Surface;

import com.explorestack.protobuf.h5;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.r42;
import com.google.android.gms.internal.consent_sdk.a0_2;

import io.bidmachine.iab.mraid.r;
import io.bidmachine.iab.mraid.z_2;
import io.bidmachine.media3.exoplayer.hls.playlist.o_2;
import io.bidmachine.media3.exoplayer.hls.playlist.s;
import io.bidmachine.media3.exoplayer.mediacodec.k_2;
import io.bidmachine.media3.exoplayer.upstream.m_2;
import io.bidmachine.protobuf.rendering.RenderingTaskPermission;
import io.bidmachine.util.network.j_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.helpers.SharedHelpers;

public final class AdCallbackHandler implements b1.a_2, h5, m.c_2, j_2, OnUserEarnedRewardListener, r, m_2, s, io.bidmachine.media3.exoplayer.mediacodec.j_2 {

    public final int apiLevel;

    /**
     * Ignores the context and fixes apiLevel at 26.
     */
    public AdCallbackHandler(Context context) {
        this.apiLevel = 26;
    }

    public AdCallbackHandler(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    private final void handleRewardClaimed(final RewardItem rewardItem) {
    }

    private final void handleRewardEarned(final RewardItem rewardItem) {
    }

    private final void handleRewardPending(final RewardItem rewardItem) {
    }

    /**
     * The codec name comes from the a field of configuration.a. The trace section is labelled with
     * that name, so each creation shows up separately in a trace, and createByCodecName throws if
     * the name cannot be created.
     */
    public static MediaCodec createCodec(final a0_2 configuration) throws IOException {
        final String codecName = ((io.bidmachine.media3.exoplayer.mediacodec.m_2) configuration.a).a;
        Trace.beginSection("createCodec:" + codecName);
        final MediaCodec byCodecName = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return byCodecName;
    }

    /**
     * Reads the whole response body, then parses it as a RenderingTaskPermission message. A body
     * that does not parse makes parseFrom throw, which is an IOException.
     */
    @Override
    public Object c(final HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = httpURLConnection.getInputStream();
        byte[] bytes;
        try {
            bytes = SharedHelpers.readAllBytes(inputStream);
        } catch (Throwable e) {
            // On failure the stream is closed with the pending exception attached, then it is rethrown.
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(inputStream, e);
            }
        }
        // Reached only when readAllBytes succeeded; the failure path has already closed the stream
        // through closeFinally.
        inputStream.close();
        return RenderingTaskPermission.parseFrom(bytes);
    }

    /**
     * Same holder type as g, but built from o_2.n with no media playlist.
     */
    @Override
    public m_2 e() {
        return new io.bidmachine.media3.exoplayer.hls.playlist.r(o_2.n, null);
    }

    @Override
    public m_2 g(final o_2 playlist, final io.bidmachine.media3.exoplayer.hls.playlist.l_2 mediaPlaylist) {
        return new io.bidmachine.media3.exoplayer.hls.playlist.r(playlist, mediaPlaylist);
    }

    @Override
    public k_2 p(final a0_2 configuration) throws IOException {
        // Declared outside the try so the catch can release a codec that was created but then
        // failed in configure or start.
        MediaCodec mediaCodec = null;
        try {
            final MediaCodec codec = mediaCodec = createCodec(configuration);
            Trace.beginSection("configureCodec");
            final Surface surface = (Surface) configuration.d;
            int flags;
            // Flag 8 is used only when there is no output surface, the h flag of configuration.a
            // is set and s.a is at least 35; in every other case the flags are 0.
            if (surface == null && ((io.bidmachine.media3.exoplayer.mediacodec.m_2) configuration.a).h && (io.bidmachine.media3.common.util.s.a >= 35)) {
                flags = 8;
            } else {
                flags = 0;
            }
            codec.configure((MediaFormat) configuration.b, surface, (MediaCrypto) configuration.e_3, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            // On success the started codec is handed to the adapter together with configuration.f
            // and is not released here.
            final r42 adapter = new r42(codec, (io.bidmachine.media3.exoplayer.mediacodec.i_2) configuration.f);
            return (k_2) adapter;
        } catch (final IOException | RuntimeException ex) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw ex;
        }
    }

    /**
     * Milliseconds since boot, counting deep sleep, so the value does not jump when the wall clock
     * is changed.
     */
    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Under a lock on g.c_2.class, it looks up the tracker stored under ad.xh() and creates and
     * stores one on first use. It then adds the callback, so repeated calls with the same key
     * share one tracker. A null ad skips registration, but logger.h() still runs.
     */
    public void registerTrackingCallback(Context context, com.bykv.vk.openvk.kgy.kgy.kgy.rz.c_2 ad,
                                         m.b callback) {
        ConcurrentHashMap registry = g.c_2.a;
        synchronized (g.c_2.class) {
            if (ad != null) {
                ConcurrentHashMap trackers = g.c_2.a;
                g.b tracker = (g.b) trackers.get(ad.xh());
                if (tracker == null) {
                    tracker = new g.b(ad);
                    trackers.put(ad.xh(), tracker);
                    ad.noq();
                    ad.xh();
                }
                tracker.e(callback);
                ad.noq();
                ad.xh();
            }
        }
        logging.AppLogger logger = SharedHelpers.logger;
        if (logger != null) logger.h();
    }

    /**
     * Returns false only when a listed command lacks a required key. For example, "storePicture"
     * without "url" gives false, and an unlisted command reaches the final return and gives true.
     * Each case repeats the equals check, so a different string with the same hash also gives
     * true.
     */
    @Override
    public boolean a(final String command, final Map map) {
        switch (command.hashCode()) {
            case 624734601: {
                return !command.equals("setResizeProperties") || (map.containsKey("width") && map.containsKey("height") && map.containsKey("offsetX") && map.containsKey("offsetY") && map.containsKey("customClosePosition") && map.containsKey("allowOffscreen"));
            }
            case 459238621: {
                return !command.equals("storePicture") || map.containsKey("url");
            }
            case 133423073: {
                return !command.equals("setOrientationProperties") || (map.containsKey("allowOrientationChange") && map.containsKey("forceOrientation"));
            }
            case 1614272768: {
                return !command.equals("useCustomClose") || map.containsKey("useCustomClose");
            }
            case -733616544: {
                return !command.equals("createCalendarEvent") || map.containsKey("eventJSON");
            }
            case -1700226527: {
                return !command.equals("openPrivacySheet") || map.containsKey("data");
            }
            case 3417674: {
                return !command.equals("open") || map.containsKey("url");
            }
            case -1886160473: {
                return !command.equals("playVideo") || map.containsKey("url");
            }
        }
        return true;
    }

    /**
     * Exact, case-sensitive membership test against the z_2.c array.
     */
    @Override
    public boolean b(final String command) {
        return kotlin.collections.ArraysKt.contains(z_2.c, command);
    }

    /**
     * Only the first line is read and passed to s.Q; an empty input gives a null line.
     */
    @Override
    public Object d(final Uri uri, final io.bidmachine.media3.datasource.j_2 input) throws IOException {
        return io.bidmachine.media3.common.util.s.Q(new BufferedReader(new InputStreamReader(input)).readLine());
    }

    /**
     * Drops the first eight characters, so a ten-character name keeps its last two; a name shorter
     * than eight throws StringIndexOutOfBoundsException.
     */
    @Override
    public String f(String name) {
        return name.substring(8);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        int level = apiLevel;
    }
}
