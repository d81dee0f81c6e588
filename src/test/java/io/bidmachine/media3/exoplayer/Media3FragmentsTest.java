/*
 * Robolectric tests that each drive one media or rendering component through its entry points with
 * small hand-built inputs: codec configuration, mean background colour, caption tracks, program
 * stream seeking, subtitle and extractor factories, HLS error handling, retry rules, single-sample
 * chunk loading and NFC on nearby discovery. The nested classes record what the code under test
 * writes. Output keeps the last format and each sample's time and size, TrackSink hands out a new
 * Output per track, and Source serves a fixed length and fails once at a chosen byte. The byte
 * helpers build raw inputs, including program stream pack headers.
 */
package io.bidmachine.media3.exoplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.pr0;
import com.google.android.gms.internal.ads.sa;
import com.google.android.gms.internal.ads.z5_2;
import com.google.android.gms.internal.consent_sdk.a0_2;

import io.bidmachine.NativeAdBinder;
import io.bidmachine.media3.common.p_2;
import io.bidmachine.media3.common.util.m_2;
import io.bidmachine.media3.common.util.r;
import io.bidmachine.media3.datasource.i_2;
import io.bidmachine.media3.datasource.u;
import io.bidmachine.media3.exoplayer.hls.playlist.a_2;
import io.bidmachine.media3.exoplayer.hls.playlist.b;
import io.bidmachine.media3.exoplayer.hls.playlist.c_2;
import io.bidmachine.media3.exoplayer.hls.playlist.d;
import io.bidmachine.media3.exoplayer.hls.playlist.n_2;
import io.bidmachine.media3.exoplayer.hls.playlist.o_2;
import io.bidmachine.media3.exoplayer.source.chunk.k_2;
import io.bidmachine.media3.extractor.e;
import io.bidmachine.media3.extractor.l_2;
import io.bidmachine.rendering.internal.meanbackground.MeanBackgroundTask;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;

/** The media3 fragments' work (with the mean background colour and the nearby discovery's start): each through the first commit's own class. */
@RunWith(RobolectricTestRunner.class)
public class Media3FragmentsTest {

    /**
     * Equals Long.MIN_VALUE + 1; it is the value the retry-delay rule is expected to return for
     * errors that get no delay.
     */
    private static final long UNSET = -9223372036854775807L;

    @Test
    public void asyncCodecAdapterConfiguresTheCodecWithItsFormatAndDetachedSurfaceFlag() throws IOException {
        // Each configure call appends the width and then the flags passed to the shadow codec, so
        // each run adds two entries.
        List<Object> configured = new ArrayList<>();
        // Registers a 64x64 shadow decoder under the name the codec info below uses, so the
        // factory can create it.
        ShadowMediaCodec.addDecoder("c2.test.avc.decoder", new ShadowMediaCodec.CodecConfig(64, 64, new ShadowMediaCodec.CodecConfig.Codec() {
            public void process(java.nio.ByteBuffer in, java.nio.ByteBuffer out) {
            }

            public void onConfigured(MediaFormat format, android.view.Surface surface, android.media.MediaCrypto crypto, int flags) {
                configured.add(format.getInteger(MediaFormat.KEY_WIDTH));
                configured.add(flags);
            }
        }));
        // The codec info's boolean is true in the first run and false in the second; the expected
        // list pairs 320 with 8 and then with 0.
        for (boolean detachedSurface : new boolean[] {true, false}) {
            io.bidmachine.media3.exoplayer.mediacodec.b factory = new io.bidmachine.media3.exoplayer.mediacodec.b(0,
                    new androidx.media3.exoplayer.mediacodec.b("queueing"), new androidx.media3.exoplayer.mediacodec.b("callback"));
            io.bidmachine.media3.exoplayer.mediacodec.m_2 codecInfo = new io.bidmachine.media3.exoplayer.mediacodec.m_2("c2.test.avc.decoder", "video/avc", detachedSurface);
            factory.p(new a0_2(codecInfo, MediaFormat.createVideoFormat("video/avc", 320, 240), null, null, null, null)).release();
        }
        // No surface: flag 8 (detached surface) only where the codec supports it (SDK 35 here).
        assertEquals(Arrays.asList(320, 8, 320, 0), configured);
    }

    @Test
    public void meanBackgroundColourOfARegionIsThatRegionsColour() throws InterruptedException {
        // A 40x20 bitmap whose left 20x20 square is painted red over a blue fill, so the right
        // half stays blue.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0, 0, 200));
        int[] red = new int[20 * 20];
        Arrays.fill(red, Color.rgb(200, 0, 0));
        bitmap.setPixels(red, 0, 20, 0, 0, 20, 20);
        // Color.GRAY is what a region with no pixels yields, as the third check shows.
        MeanBackgroundTask task = new MeanBackgroundTask(new io.bidmachine.media3.exoplayer.mediacodec.b(
                new io.bidmachine.rendering.internal.meanbackground.u(Color.GRAY, 4, 1f, 8f), io.bidmachine.rendering.internal.meanbackground.t.c));
        assertEquals(Color.rgb(200, 0, 0), meanColour(task, bitmap, new Rect(0, 0, 20, 20)));
        // Rect 20,-5 to 60,20 runs past the top and right edges; the part inside the bitmap, x 20
        // to 39 and y 0 to 19, is all blue, and pure blue is expected.
        assertEquals(Color.rgb(0, 0, 200), meanColour(task, bitmap, new Rect(20, -5, 60, 20)));
        // Rect 40 to 60 starts at the bitmap's right edge (width 40), so none of its pixels lie
        // inside.
        assertEquals(Color.GRAY, meanColour(task, bitmap, new Rect(40, 0, 60, 20)));
    }

    private static int meanColour(MeanBackgroundTask task, Bitmap bitmap, Rect rect) throws InterruptedException {
        // Runs the suspending work to completion on the calling thread and unboxes the Integer
        // colour it returns.
        return (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new NativeAdBinder(task, bitmap, rect, null, 4));
    }

    @Test
    public void captionReaderMakesOneTrackPerFormatAndPassesOnlyGa94UserData() {
        List<p_2> formats = Arrays.asList(caption("application/cea-608", 1), caption("application/cea-708", 2));
        io.bidmachine.media3.exoplayer.mediacodec.b reader = new io.bidmachine.media3.exoplayer.mediacodec.b(formats);
        List<Output> outputs = new ArrayList<>();
        // The ids 7/100 and then 7/101 seen below come from the numbers passed here, one track per
        // format in list order.
        reader.t(new TrackSink(outputs), new sa(7, 100, 1));

        assertEquals(2, outputs.size());
        assertEquals("7/100", outputs.get(0).format.a);
        assertEquals("application/cea-608", outputs.get(0).format.n);
        assertEquals("7/101", outputs.get(1).format.a);
        // The second track carries the 2 given as the last argument of its input format.
        assertEquals(2, outputs.get(1).format.I);

        // Both buffers start with the user data start code 00 00 01 B2 and differ only in their
        // four-character identifier; only the GA94 sample, at time 5000, reaches the tracks, and
        // it reaches each of them.
        reader.r(5000L, buffer(0, 0, 1, 0xB2, 'G', 'A', '9', '4', 3, 0xFC, 0x80, 0x80));
        reader.r(6000L, buffer(0, 0, 1, 0xB2, 'D', 'T', 'G', '1', 3, 0xFC, 0x80, 0x80));
        assertEquals(Arrays.asList(5000L), outputs.get(0).samples);
        assertEquals(Arrays.asList(5000L), outputs.get(1).samples);

        try {
            // A non-CEA mime type is refused with an IllegalArgumentException when the tracks are
            // created.
            new io.bidmachine.media3.exoplayer.mediacodec.b(Arrays.asList(caption("text/vtt", 1))).t(new TrackSink(outputs), new sa(7, 100, 1));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void psSeekerScansPackHeadersAroundTheTarget() throws IOException {
        // Three 14-byte packs at 0, 90000 and 180000 ticks, which is 0, 1 and 2 s at 90000 ticks
        // per second; 42 bytes in all.
        byte[] stream = concat(pack(0), pack(90000), pack(180000));
        io.bidmachine.media3.exoplayer.mediacodec.b seeker = new io.bidmachine.media3.exoplayer.mediacodec.b(new r(0));

        // Within 100 ms after the second pack (1 s): found there.
        e found = seeker.f(input(stream), 1050000);
        // 1,050,000 us is 50 ms after the second pack at 1 s, inside the 100 ms window, and the
        // found result reports position 18.
        assertEquals(0, found.a);
        assertEquals(18, found.c);
        // Between the second and third pack: the last pack before the target.
        assertEquals(18, seeker.f(input(stream), 1500000).c);
        // Past every pack: an underestimate at the end of the last one.
        e under = seeker.f(input(stream), 10000000);
        // The underestimate carries the last pack's time, 180000 ticks = 2,000,000 us, and the
        // stream length, 42, as its position.
        assertEquals(-2, under.a);
        assertEquals(2000000, under.b);
        assertEquals(stream.length, under.c);
        // The first pack (0.5 s with this adjuster) already past the target: an overestimate.
        e over = new io.bidmachine.media3.exoplayer.mediacodec.b(new r(500000)).f(input(stream), 100000);
        assertEquals(-1, over.a);
        assertEquals(500000, over.b);
        // Sixty-four zero bytes contain no pack start code, and that seek is expected to give the
        // shared constant result.
        assertSame(e.d, seeker.f(input(new byte[64]), 0));

        // After onSeekFinished, the seeker's c field, of the buffer type that buffer() builds, is
        // expected to report 0 from a().
        seeker.onSeekFinished();
        assertEquals(0, ((m_2) seeker.c).a());
    }

    @Test
    public void subtitleParserFactorySupportsNineMimeTypes() {
        k_2 factory = new k_2(0);
        String[] mimeTypes = {"text/x-ssa", "text/vtt", "application/x-mp4-vtt", "application/x-subrip",
                "application/x-quicktime-tx3g", "application/pgs", "application/vobsub", "application/dvbsubs", "application/ttml+xml"};
        Class<?>[] parsers = {io.bidmachine.media3.extractor.text.ssa.b.class, io.bidmachine.media3.exoplayer.video.c_2.class,
                io.bidmachine.media3.extractor.s.class, io.bidmachine.media3.extractor.text.subrip.a_2.class,
                com.google.android.gms.internal.ads.z8.class, com.google.android.gms.internal.consent_sdk.b.class,
                com.google.android.gms.internal.consent_sdk.b.class, io.bidmachine.media3.extractor.text.dvb.f_2.class,
                io.bidmachine.media3.extractor.text.ttml.d.class};
        int[] cueReplacement = {1, 1, 2, 1, 2, 2, 2, 2, 1};
        // For each of the nine types at the same index, the factory must report support, create a
        // parser of the listed class and give the listed cueReplacement value.
        for (int i = 0; i < mimeTypes.length; i++) {
            p_2 format = new p_2(null, mimeTypes[i], new ArrayList(), 0, 0, -1);
            assertTrue(mimeTypes[i], factory.g(format));
            assertSame(mimeTypes[i], parsers[i], factory.i(format).getClass());
            assertEquals(mimeTypes[i], cueReplacement[i], factory.d(format));
        }
        // An unknown type is reported as unsupported, and asking for its parser throws with the
        // mime type in the message.
        p_2 unsupported = new p_2(null, "application/x-unknown", null, 0, 0, -1);
        assertFalse(factory.g(unsupported));
        try {
            factory.i(unsupported);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Unsupported MIME type: application/x-unknown", expected.getMessage());
        }
    }

    @Test
    public void extractorFactoryVariantsEachMakeANewExtractor() {
        int[] variants = {6, 7, 8, 11, 12, 13, 14, 15, 16, 17, 0};
        Class<?>[] extractors = {io.bidmachine.media3.extractor.amr.a_2.class, io.bidmachine.media3.extractor.flac.c_2.class,
                io.bidmachine.media3.extractor.flv.b.class, io.bidmachine.media3.extractor.mp4.i_2.class,
                io.bidmachine.media3.extractor.ogg.c_2.class, io.bidmachine.media3.extractor.ts.a_2.class,
                io.bidmachine.media3.extractor.ts.c_2.class, io.bidmachine.media3.extractor.ts.d.class,
                io.bidmachine.media3.extractor.ts.r.class, io.bidmachine.media3.extractor.ts.u.class,
                io.bidmachine.media3.extractor.wav.c_2.class};
        // Each variant number at index i must give a one-element array holding an extractor of the
        // class at index i.
        for (int i = 0; i < variants.length; i++) {
            io.bidmachine.media3.extractor.k_2[] created = new a_2(variants[i]).createExtractors();
            assertEquals(1, created.length);
            assertSame(extractors[i], created[0].getClass());
        }
        io.bidmachine.media3.extractor.ts.u first = (io.bidmachine.media3.extractor.ts.u) new a_2(17).createExtractors()[0];
        io.bidmachine.media3.extractor.ts.u second = (io.bidmachine.media3.extractor.ts.u) new a_2(17).createExtractors()[0];
        // Two calls for variant 17 give extractors that do not share a timestamp adjuster object.
        assertNotSame(first.timestampAdjuster, second.timestampAdjuster);
        // The variant 15 extractor is created with zero flags.
        assertEquals(0, ((io.bidmachine.media3.extractor.ts.d) new a_2(15).createExtractors()[0]).flags);
    }

    @Test
    public void hlsPlaylistLoadErrorExcludesTheFailedPlaylistOnTrackFallback() {
        Uri failed = Uri.parse("https://cdn.test/1.m3u8");
        d tracker = new d(new Object());
        // Three playlist variants, with a bundle registered for the first, so errors on it have
        // state to update.
        tracker.j = new o_2(Arrays.asList(new n_2(failed), new n_2(Uri.parse("https://cdn.test/2.m3u8")), new n_2(Uri.parse("https://cdn.test/3.m3u8"))));
        c_2 bundle = new c_2();
        tracker.d.put(failed, bundle);
        b listener = new b(tracker);

        // A 401 leaves the bundle's exclusion time at 0; the 404 below moves it about 60 s ahead.
        assertFalse(listener.d(failed, new z5_2(0, 1, new u(2004, 401)), false));
        assertEquals(0, bundle.h);
        assertFalse(listener.d(failed, new z5_2(0, 1, new u(2004, 404)), false));
        // The window allows for time passing between the call and this read: excluded until now +
        // 60000, read 3 ms later, gives 59997.
        long excludedUntil = bundle.h - SystemClock.elapsedRealtime();
        assertTrue(excludedUntil > 59000 && excludedUntil <= 60000);
    }

    @Test
    public void fallbackPolicyAndRetryDelayRules() {
        // With a 503 and the options given here, the result is a fallback of kind 1 lasting 300000
        // ms, five minutes; a 404 with the other options, and a non-HTTP IOException, give none.
        e0_2 location = k_2.a(new pr0(2, 0, 3, 0), new z5_2(0, 1, new u(2004, 503)));
        assertEquals(1, location.a);
        assertEquals(300000, location.b);
        assertNull(k_2.a(new pr0(1, 0, 2, 1), new z5_2(0, 1, new u(2004, 404))));
        assertNull(k_2.a(new pr0(2, 0, 3, 0), new z5_2(0, 1, new IOException())));

        // The expected delays fit (count − 1) × 1000 ms capped at 5000: count 1 gives 0, 3 gives
        // 2000, and 9 gives 5000 rather than 8000.
        assertEquals(0, k_2.z(new z5_2(0, 1, new IOException())));
        assertEquals(2000, k_2.z(new z5_2(0, 3, new IOException())));
        assertEquals(5000, k_2.z(new z5_2(0, 9, new IOException())));
        // A missing file, and an IOException caused by a data source error with code 2008, get
        // UNSET instead of a delay.
        assertEquals(UNSET, k_2.z(new z5_2(0, 2, new FileNotFoundException())));
        assertEquals(UNSET, k_2.z(new z5_2(0, 2, new IOException(new i_2(2008)))));
    }

    @Test
    public void singleSampleChunkWritesTheWholeSpecAsOneSampleAndResumes() throws IOException {
        // 10000 bytes, with the first open failing at byte 5000.
        Source source = new Source(10000, 5000);
        Output other = new Output();
        Output target = new Output();
        target.F = 7;
        p_2 trackFormat = caption("text/vtt", 0);
        // The data spec starts at position 0 with length -1, unknown; the chunk spans 3000 to 4000
        // and is built with 3, the id matched below.
        io.bidmachine.media3.exoplayer.source.chunk.m_2 chunk = new io.bidmachine.media3.exoplayer.source.chunk.m_2(source,
                new io.bidmachine.media3.datasource.k_2(Uri.parse("https://cdn.test/sub.vtt"), 0, -1), trackFormat, 0, null, 3000, 4000, 4000, 3, trackFormat);
        // Pairs ids 1 and 3 with the two outputs; only the output with id 3 is expected to get the
        // sample.
        chunk.m = new io.bidmachine.media3.exoplayer.mediacodec.b(0, new int[]{1, 3}, new io.bidmachine.media3.exoplayer.source.x0_2[]{other, target});
        try {
            // The first load reads 5000 bytes and then hits the dropped connection, leaving the
            // chunk not loaded.
            chunk.load();
            fail();
        } catch (IOException dropped) {
            assertFalse(chunk.b());
        }
        assertEquals(0, target.F);
        assertTrue(target.z);
        // The second load reopens at byte 5000, as the opens list shows, and still writes a single
        // sample of the full 10000 bytes at time 3000.
        chunk.load();

        assertTrue(chunk.b());
        assertEquals(Arrays.asList(0L, 5000L), source.opens);
        assertSame(trackFormat, target.format);
        assertEquals(Arrays.asList(3000L), target.samples);
        assertEquals(Arrays.asList(10000), target.sizes);
        assertTrue(other.samples.isEmpty());
    }

    @Test
    public void nearbyDiscoveryStartsNfcDispatchOnlyWhenAsked() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).get();
        app.nearby.internal.NfcDispatcher asked = new app.nearby.internal.NfcDispatcher(activity);
        app.nearby.internal.NfcDispatcher notAsked = new app.nearby.internal.NfcDispatcher(activity);
        // The first two calls differ only in the DiscoveryOptions boolean; the third passes no
        // dispatcher and must complete without throwing.
        new io.bidmachine.media3.exoplayer.mediacodec.b(17, new app.nearby.internal.j0(asked), new com.google.android.gms.nearby.connection.DiscoveryOptions(true)).onSuccess(null);
        new io.bidmachine.media3.exoplayer.mediacodec.b(17, new app.nearby.internal.j0(notAsked), new com.google.android.gms.nearby.connection.DiscoveryOptions(false)).onSuccess(null);
        // Without a dispatcher (no Activity given) discovery goes on without NFC.
        new io.bidmachine.media3.exoplayer.mediacodec.b(17, new app.nearby.internal.j0(null), new com.google.android.gms.nearby.connection.DiscoveryOptions(true)).onSuccess(null);
        assertTrue(asked.e);
        assertFalse(notAsked.e);
    }

    /**
     * The id is cc followed by the channel, which is also passed as the last constructor argument.
     */
    private static p_2 caption(String mimeType, int channel) {
        return new p_2("cc" + channel, mimeType, null, 0, 0, channel);
    }

    /** A pack header (start code and 10 bytes, no stuffing) whose system clock reference is scr. */
    private static byte[] pack(long scr) {
        // After the start code, the SCR bits are laid out as: 01, bits 32-30, a marker, bits
        // 29-28; bits 27-20; bits 19-15, a marker, bits 14-13; bits 12-5; bits 4-0 and a marker;
        // the trailing bytes are fixed. For example, 90000 gives 44 00 16 FC 84.
        return bytes(0, 0, 1, 0xBA,
                0x44 | (int) ((scr >> 30) & 7) << 3 | (int) ((scr >> 28) & 3),
                (int) (scr >> 20) & 0xFF,
                (int) ((scr >> 15) & 0x1F) << 3 | 0x04 | (int) ((scr >> 13) & 3),
                (int) (scr >> 5) & 0xFF,
                (int) (scr & 0x1F) << 3 | 0x04,
                0x01, 0x01, 0x89, 0xC3, 0xF8);
    }

    /**
     * Keeps the low 8 bits of each int, so values such as 0xB2 and 0xFC fit into signed bytes.
     */
    private static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    /**
     * Wraps the bytes in a new buffer of the type the caption reader takes, passing their full
     * count as the length.
     */
    private static m_2 buffer(int... values) {
        m_2 buffer = new m_2();
        buffer.D(bytes(values), values.length);
        return buffer;
    }

    private static byte[] concat(byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    /**
     * Always reports position 0, and each peek copies from the start of data whatever came before;
     * read throws, so the seeker must only peek.
     */
    private static l_2 input(byte[] data) {
        return new l_2() {
            public long getPosition() {
                return 0;
            }

            public long getLength() {
                return data.length;
            }

            public void peekFully(byte[] target, int offset, int length) {
                System.arraycopy(data, 0, target, offset, length);
            }

            public int read(byte[] target, int offset, int length) {
                throw new UnsupportedOperationException();
            }
        };
    }

    /** A track output that keeps its format and the times of its samples. */
    private static final class Output extends io.bidmachine.media3.exoplayer.source.x0_2 {
        p_2 format;
        final List<Long> samples = new ArrayList<>();
        final List<Integer> sizes = new ArrayList<>();

        /**
         * Keeps only the latest format.
         */
        @Override
        public void a(p_2 format) {
            this.format = format;
        }

        /**
         * Records the time and size of each sample and ignores its flags, offset and crypto data.
         */
        @Override
        public void c(long timeUs, int flags, int size, int offset, Object cryptoData) {
            samples.add(timeUs);
            sizes.add(size);
        }
    }

    /** A data source of length bytes whose first open fails once failAt bytes were read. */
    private static final class Source implements io.bidmachine.media3.datasource.h_2 {
        final int length;
        /**
         * Set to -1 after it fires, so the failure happens once.
         */
        int failAt;
        int position;
        final List<Long> opens = new ArrayList<>();

        Source(int length, int failAt) {
            this.length = length;
            this.failAt = failAt;
        }

        /**
         * Records the open position and returns the bytes left from it: 10000 from 0, 5000 from
         * 5000.
         */
        public long b(io.bidmachine.media3.datasource.k_2 dataSpec) {
            opens.add(dataSpec.position);
            position = (int) dataSpec.position;
            return length - position;
        }

        /**
         * While failAt lies ahead, reads stop at it, so the first open yields at most 5000 bytes;
         * the next read at 5000 throws and disarms it; after the reopen, reads run to length and
         * then return -1.
         */
        public int read(byte[] buffer, int offset, int count) throws IOException {
            if (position == failAt) {
                failAt = -1;
                throw new IOException("connection dropped");
            }
            if (position == length) {
                return -1;
            }
            int read = Math.min(count, (failAt > position ? failAt : length) - position);
            position += read;
            return read;
        }

        public void close() {
        }
    }

    /**
     * Creates a fresh Output for each track request, in request order, whatever its id or type;
     * the seek map and end of tracks are ignored.
     */
    private static final class TrackSink implements io.bidmachine.media3.extractor.m_2 {
        final List<Output> outputs;

        TrackSink(List<Output> outputs) {
            this.outputs = outputs;
        }

        public io.bidmachine.media3.extractor.a0_2 track(int id, int type) {
            Output output = new Output();
            outputs.add(output);
            return output;
        }

        public void h(io.bidmachine.media3.extractor.v_2 seekMap) {
        }

        public void endTracks() {
        }
    }
}
