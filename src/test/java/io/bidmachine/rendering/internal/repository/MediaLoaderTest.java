/*
 * Obtains a MediaRepository and its FileHolderCache through factory objects, checks the folder the
 * cache writes to, then launches one STREAM and one PRELOAD request and waits until both callbacks
 * have answered.
 */
package io.bidmachine.rendering.internal.repository;

import static com.rennotor.mergemonsters.Waits.awaitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import io.bidmachine.LocationProvider;
import io.bidmachine.rendering.model.MediaLoadType;
import io.bidmachine.rendering.model.MediaRequest;
import io.bidmachine.util.cache.FileHolderCache;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lambdas.CallbackLambda;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaLoaderTest {

    @Test
    public void nativeAdMediaLoaderResolvesStreamedAndPreloadedAssets() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // What the native ad's asset loader (consent_sdk.o_2 kind 2) builds lazily.
        MediaRepository loader = (MediaRepository) new LocationProvider(app, 2).invoke();
        FileHolderCache cache = (FileHolderCache) new CallbackLambda(loader, 17).invoke();
        assertEquals(new File(app.getCacheDir(), "rendering"), cache.loader.a);

        // Callbacks may come from other threads, hence the copy-on-write list. A null result is
        // recorded as loaded, and any other result is kept as it is, so a failure appears in the
        // assertion message.
        List<Object> results = new CopyOnWriteArrayList<>();
        // The URL has a leading space and an inner space, so a loaded result here shows the loader
        // copes with both.
        loader.launchMediaEvent(new MediaRequest(Collections.singletonList(" https://127.0.0.1/clip one.mp4"), MediaLoadType.STREAM),
                "video", result -> results.add(result == null ? "loaded" : result));
        loader.launchMediaEvent(new MediaRequest(Collections.singletonList("https://127.0.0.1/cover.png"), MediaLoadType.PRELOAD),
                "image", result -> results.add(result == null ? "loaded" : result));
        awaitUntil(() -> results.size() == 2);
        // Both entries are expected to be identical, so their arrival order does not matter.
        assertEquals(Collections.nCopies(2, "loaded"), results);
    }
}
