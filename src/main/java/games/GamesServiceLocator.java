/*
 * Lazily builds and caches one process-wide GamesServiceImpl in an atomic reference. getInstance
 * returns the cached service when present. Otherwise it assembles a new one from the application,
 * its package name and the shared ClientHelper, then races other threads to publish it.
 */
package games;

import android.app.Application;

import com.google.android.gms.common.internal.Preconditions;

import gamesclient.ClientHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class GamesServiceLocator {
    public static final AtomicReference instance = new AtomicReference();

    public static GamesServiceImpl getInstance(Application application) {
        GamesServiceImpl service = (GamesServiceImpl) instance.get();
        if (service != null) {
            return service;
        }
        String packageName = application.getPackageName();
        ApiOptionsKey optionsKey = new ApiOptionsKey(packageName);
        ClientHelper clientHelper = ClientHelper.getInstance(application);
        GamesServiceImpl newInstance =
                new GamesServiceImpl(
                        application,
                        clientHelper,
                        new io.bidmachine.util.network.a_2(
                                4,
                                application,
                                clientHelper,
                                new io.bidmachine.media3.exoplayer.video.c_2(15, application, optionsKey)));
        // compareAndSet publishes only while nothing is cached. If another thread won the race,
        // the loop exits and this thread's newly built instance is dropped. The final read, not
        // newInstance, is returned so every caller gets the same stored object.
        while (true) {
            if (instance.compareAndSet(null, newInstance)) {
                break;
            }
            if (instance.get() != null && instance.get() != null) {
                break;
            }
        }
        return Preconditions.checkNotNull((GamesServiceImpl) instance.get());
    }
}
