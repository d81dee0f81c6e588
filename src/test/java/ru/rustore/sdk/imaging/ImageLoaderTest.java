/*
 * Tests the image component's loader end to end against a LocalHttpsServer on the loopback address
 * serving a 40x20 blue PNG. Each test builds an ImageComponent and sends an ImageRequest for one
 * shared ImageView with fixed placeholder and error drawables. It then drains the main looper or
 * waits with awaitImage. Setup makes the test certificate the only trusted one, and teardown
 * undoes that and empties the blocked-host set, so no test leaks trust or blocks into the next.
 * The server's request counter shows whether a load reached the network.
 */
package ru.rustore.sdk.imaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.widget.ImageView;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import ru.rustore.sdk.imaging.internal.ImageComponent;
import ru.rustore.sdk.imaging.internal.TrustedHosts;
import ru.rustore.sdk.imaging.model.ImageRequest;
import ru.rustore.sdk.imaging.model.Transformation;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Replaced in each setup by a view attached to a fresh activity.
     */
    private ImageView view;
    private final Drawable placeholder = new ColorDrawable(Color.GRAY);
    private final Drawable error = new ColorDrawable(Color.RED);
    private LocalHttpsServer server;

    @Before
    public void startServer() throws Exception {
        // View.post runs only for a view attached to a window
        view = new ImageView(context);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        // A solid blue 40x20 image, so the transform and width checks work against known pixels.
        Bitmap image = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the decoded pixels match the source exactly.
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        server = new LocalHttpsServer(png.toByteArray());
        // Must run before any load, so the loader's TLS connection accepts the server's
        // self-signed certificate.
        LocalHttpsServer.trustInSystemStore();
    }

    @After
    public void stopServer() {
        server.close();
        // Blocked hosts live in a shared companion object and would otherwise carry over into
        // later tests.
        TrustedHosts.Companion.getBlockedHosts().clear();
        LocalHttpsServer.restoreSystemStore();
    }

    private void load(ImageComponent component, String url, List<Transformation> transformations) {
        // Reusing one component across loads is what gives the cache test a memory hit, while a
        // fresh component has to rely on disk.
        component.getImageLoader().getValue()
                .load(new ImageRequest(view, url, placeholder, error, true, transformations));
    }


    @Test
    public void downloadsOverTlsTransformsAndCrossfadesFromPlaceholder() throws Exception {
        load(new ImageComponent(context), server.url("/logo.png"),
                Collections.singletonList(Transformation.Companion.circle()));

        // A crossfade shows the loader started from the placeholder and faded to the downloaded
        // bitmap.
        TransitionDrawable shown = (TransitionDrawable) LocalHttpsServer.awaitImage(view);
        assertSame(placeholder, shown.getDrawable(0));
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable(1)).getBitmap();
        // Circle crops the 40x20 image to a square on its shorter side, 20x20.
        assertEquals(20, bitmap.getWidth());
        assertEquals(20, bitmap.getHeight());
        // The centre keeps the source colour, and the corner lies outside the circle, so it is
        // transparent.
        assertEquals(Color.BLUE, bitmap.getPixel(10, 10));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0));
        assertEquals(1, server.requests.get());
    }

    @Test
    public void nonHttpsAndBlockedUrlsShowTheErrorWithoutRequest() {
        ImageComponent component = new ImageComponent(context);
        // With the scheme changed to http, the URL is rejected and the error drawable is shown.
        load(component, server.url("/a.png").replace("https:", "http:"), Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(error, view.getDrawable());

        // Clears the view so the next assertion cannot pass on the earlier error drawable.
        view.setImageDrawable(null);
        // The block applies by host even for an https URL.
        TrustedHosts.Companion.getBlockedHosts().add("127.0.0.1");
        load(component, server.url("/a.png"), Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(error, view.getDrawable());
        // Zero requests shows both rejections happened before any connection was made.
        assertEquals(0, server.requests.get());
    }

    @Test
    public void memoryThenDiskCacheServeWithoutDownloadOrPlaceholder() throws Exception {
        String url = server.url("/cached.png");
        ImageComponent component = new ImageComponent(context);
        load(component, url, Collections.emptyList());
        LocalHttpsServer.awaitImage(view);

        view.setImageDrawable(null);
        // Same component, so the image comes from memory: a plain BitmapDrawable rather than a
        // crossfade means no placeholder step.
        load(component, url, Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.getDrawable() instanceof BitmapDrawable);

        view.setImageDrawable(null);
        // A new component starts with an empty memory cache, so this image must come from disk.
        // Width 40 shows it is the untransformed image.
        load(new ImageComponent(context), url, Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        // All three loads cost a single download.
        assertEquals(1, server.requests.get());
    }
}
