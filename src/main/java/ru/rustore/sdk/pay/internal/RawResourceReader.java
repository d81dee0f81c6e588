/*
 * Reads raw Android resources as text through the given Context, and publishes two lists of raw
 * resource ids: one with a single root entry and one with two sub entries.
 */
package ru.rustore.sdk.pay.internal;

import android.content.Context;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.rustore.sdk.pay.R;
import java.util.Arrays;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

public final class RawResourceReader {

    /**
     * listOf with one element gives a read-only list, and Arrays.asList below gives a fixed-size
     * one, so neither list can be added to.
     */
    public static final List<Integer> ROOT_CERTIFICATES = CollectionsKt.listOf(R.raw.sdk_pay_ministry_of_digital_root);

    public static final List<Integer> SUB_CERTIFICATES = Arrays.asList(new Integer[]{
            R.raw.sdk_pay_ministry_of_digital_sub,
            R.raw.sdk_pay_ministry_of_digital_sub_2024});

    @NotNull
    public final Context context;

    public RawResourceReader(@NotNull Context context) {
        this.context = context;
    }

    @NotNull
    public final String readRawResource(int resId) {
        try {
            // Throws Resources.NotFoundException when resId names no resource; that and any read
            // error leave the method unchecked.
            InputStream inputStreamOpenRawResource = this.context.getResources().openRawResource(resId);
            String textPlain;
            try {
                Charset charset = Charsets.UTF_8;
                // The whole resource is decoded as UTF-8 into one String.
                textPlain = TextStreamsKt.readText(new InputStreamReader(inputStreamOpenRawResource, charset));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(inputStreamOpenRawResource, th);
                }
            }
            // On success the stream is closed here; the failure path closes it in the finally
            // above.
            inputStreamOpenRawResource.close();
            return textPlain;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
