/*
 * Backs several callback interfaces with one class, where the final int a, fixed at construction,
 * picks the branch each interface method runs. Depending on that value, one instance supplies
 * executors or an l4.b, consumes a value, builds a one-element extractor array, or loads an
 * extractor constructor by reflection. Static helpers decode image bytes into a Bitmap or throw
 * specific exceptions. The instances share no mutable state, so methods may be called in any
 * order.
 */
package io.bidmachine.media3.exoplayer.hls.playlist;

import android.graphics.Bitmap;
import android.graphics.BlendMode;

import com.google.android.gms.internal.ads.z5_2;
import com.google.android.gms.internal.ads.zd;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

import io.bidmachine.media3.common.f0_2;
import io.bidmachine.media3.exoplayer.source.v0_2;
import io.bidmachine.media3.extractor.ts.u;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;

import z2.i2_2;
import z2.k0;
import z2.n0;

/** Shared implementation whose behaviour in each method is selected by the value of {@link #a}. */
public final class a_2 implements io.bidmachine.media3.common.util.d, io.bidmachine.media3.extractor.n_2, g4.a_2, j3.d {

    /**
     * Variant selector read by every switch below. Values not matched by a case fall to that
     * method's default branch.
     */
    public final int a;

    public a_2(int variant) {
        a = variant;
    }

    /**
     * Delegates decoding to q7.a_2.Z. An f0_2 becomes image.d with both lengths in the message, so
     * 100 bytes with length 80 gives "(data.length = 100, input length = 80)". An IOException is
     * wrapped in image.d without a message.
     */
    public static Bitmap b(byte[] data, int length) throws io.bidmachine.media3.exoplayer.image.d {
        try {
            return q7.a_2.Z(data, length);
        } catch (f0_2 e) {
            throw new io.bidmachine.media3.exoplayer.image.d("Could not decode image data with BitmapFactory. (data.length = "
                    + data.length + ", input length = " + length + ")", e);
        } catch (IOException e) {
            throw new io.bidmachine.media3.exoplayer.image.d(e);
        }
    }

    private final void e(Provider provider) {}

    public static BlendMode f() {
        return BlendMode.SRC_IN;
    }

    /**
     * Never returns normally: it always throws h7.j_2 built from the index.
     */
    public static void g(int index) {
        throw new h7.j_2(androidx.activity.a_2.h(index, "An unknown field for index "));
    }

    /**
     * Whatever is thrown here is caught and passed through sneakyThrow, so the caller gets it
     * unchanged without this method declaring it.
     */
    public static void h(String message) {
        try {
            throw new com.fyber.inneractive.sdk.player.exoplayer2.r(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * StringBuilder.append turns null arguments into "null", so the message is always built before
     * zd is thrown.
     */
    public static void i(String prefix, Object first, Object second) {
        throw new zd(new StringBuilder(prefix).append(first).append(second).toString(), 10);
    }

    @Override
    public Object a(com.google.android.gms.internal.consent_sdk.o_2 container) {
        // Variants 22, 23 and 24 return the value of a different ExecutorsRegistrar lazy each.
        // Variant 25 returns k3.l_2.INSTANCE. Any other variant looks up l4.a_2 through the
        // container and pairs it with the global version registrar.
        switch (a) {
            case 22:
                return ExecutorsRegistrar.a.get();
            case 23:
                return ExecutorsRegistrar.c.get();
            case 24:
                return ExecutorsRegistrar.b_3.get();
            case 25:
                {
                    Lazy lazyExecutor = ExecutorsRegistrar.a;
                    return k3.l_2.INSTANCE;
                }
            default:
                return new l4.b(container.b(j3.o_2.a(l4.a_2.class)), GlobalLibraryVersionRegistrar.getInstance());
        }
    }

    @Override
    public void accept(Object value) {
        // Variant 2 only dereferences field b of the value, so a null value or a null b throws
        // NullPointerException. Every other variant casts the value to ExecutorService and shuts
        // it down, so a different type throws ClassCastException.
        switch (a) {
            case 2:
                {
                    ((v0_2) value).b.getClass();
                    return;
                }
            default:
                ((ExecutorService) value).shutdown();
                return;
        }
    }

    @Override
    public void c(Provider provider) {
        // Only variant 20 returns quietly. Other variants first invoke provider.get() and then
        // always throw ClassCastException.
        switch (a) {
            case 20:
                return;
            default:
                {
                    provider.get().getClass();
                    throw new ClassCastException();
                }
        }
    }

    @Override
    public io.bidmachine.media3.extractor.k_2[] createExtractors() {
        // Each call returns a new array holding one new extractor, so callers never share
        // instances. Any value without a case, not only one particular value, gets the WAV
        // extractor.
        switch (a) {
            case 6:
                return new io.bidmachine.media3.extractor.k_2[]{new io.bidmachine.media3.extractor.amr.a_2()};
            case 7:
                return new io.bidmachine.media3.extractor.k_2[]{new io.bidmachine.media3.extractor.flac.c_2()};
            case 8:
                return new io.bidmachine.media3.extractor.k_2[]{new io.bidmachine.media3.extractor.flv.b()};
            case 11:
                {
                    io.bidmachine.media3.exoplayer.trackselection.b parserFactory = io.bidmachine.media3.extractor.text.k_2.m9;
                    return new io.bidmachine.media3.extractor.k_2[]{new io.bidmachine.media3.extractor.mp4.i_2(parserFactory, 16)};
                }
            case 12:
                return new io.bidmachine.media3.extractor.k_2[]{new io.bidmachine.media3.extractor.ogg.c_2()};
            case 13:
                return new io.bidmachine.media3.extractor.k_2[]{new io.bidmachine.media3.extractor.ts.a_2()};
            case 14:
                return new io.bidmachine.media3.extractor.k_2[]{new io.bidmachine.media3.extractor.ts.c_2()};
            case 15:
                return new io.bidmachine.media3.extractor.k_2[]{new io.bidmachine.media3.extractor.ts.d(0)};
            case 16:
                return new io.bidmachine.media3.extractor.k_2[]{new io.bidmachine.media3.extractor.ts.r()};
            case 17:
                {
                    // Builds the transport stream extractor from a timestamp adjuster starting at
                    // 0, a reader factory over an empty list, and the shared subtitle parser
                    // factory.
                    io.bidmachine.media3.common.util.r adjuster = new io.bidmachine.media3.common.util.r(0L);
                    k0 emptyIterator = n0.b;
                    i2_2 emptyList = i2_2.e;
                    z5_2 readerFactory = new z5_2(0, emptyList);
                    io.bidmachine.media3.exoplayer.trackselection.b parserFactory = io.bidmachine.media3.extractor.text.k_2.m9;
                    return new io.bidmachine.media3.extractor.k_2[]{new u(1, 1, parserFactory, adjuster, readerFactory)};
                }
            default:
                return new io.bidmachine.media3.extractor.k_2[]{new io.bidmachine.media3.extractor.wav.c_2()};
        }
    }

    public Constructor d() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Variant 4 calls FlacLibrary.isAvailable statically through reflection and returns
        // FlacExtractor's int constructor only when the result is Boolean.TRUE, otherwise null.
        // Every other variant returns MidiExtractor's no-argument constructor. A missing class
        // throws ClassNotFoundException, and a class that is not a k_2 throws ClassCastException
        // from asSubclass.
        int variant = a;
        Constructor constructor = null;
        switch (variant) {
            case 4:
                // The FLAC extension is only used when its native library is available.
                return Boolean.TRUE.equals(Class.forName("io.bidmachine.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable").invoke(null))
                        ? Class.forName("io.bidmachine.media3.decoder.flac.FlacExtractor")
                        .asSubclass(io.bidmachine.media3.extractor.k_2.class).getConstructor(int.class) : constructor;
            default:
                return Class.forName("io.bidmachine.media3.decoder.midi.MidiExtractor")
                        .asSubclass(io.bidmachine.media3.extractor.k_2.class).getConstructor();
        }
    }

    /** Rethrows the given throwable without requiring it to be declared. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so the original throwable is
        // thrown as it is. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
