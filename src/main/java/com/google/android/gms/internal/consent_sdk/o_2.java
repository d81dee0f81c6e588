/*
 * Packs six unrelated behaviours into one class. The constructor chooses the behaviour and records
 * it in a. The six are: factories that build n_2, y0.e or n4.b1_2 from stored providers; a
 * dependency view that forwards to a j3.c_2 container only for declared types; a native-ad asset
 * loader; an auction request callback; and a holder built from a FileStore and CrashlyticsWorkers.
 * Fields b to h are untyped, and each method casts them to what its own constructor stored, so a
 * method must be called only on an instance built by the matching constructor or a cast fails.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;

import androidx.datastore.core.DataStore;

import com.explorestack.protobuf.openrtb.Response;
import com.google.android.gms.internal.ads.xd;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.safedk.android.internal.partials.AdMobFilesBridge;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ApiRequestCallback;
import io.bidmachine.AdResponseManager;
import io.bidmachine.ApiRequestParams;
import io.bidmachine.CallbackAdapter;
import io.bidmachine.LocationProvider;
import io.bidmachine.ResponseStatus;
import io.bidmachine.SessionState;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdResponse;
import io.bidmachine.ImageData;
import io.bidmachine.ImageDataImpl;
import io.bidmachine.MediaAssetType;
import io.bidmachine.NetworkAdUnitManager;
import io.bidmachine.UrlProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import q4.j_2;

public final class o_2 implements r7, io.bidmachine.core.b, io.bidmachine.core.c_2, j3.c_2, p4.b, u0.b {
    // Selects which of the combined behaviours this instance provides.
    public final int a;

    /**
     * Fields b to h change meaning with the constructor. For the dependency view, b holds directly
     * requestable types, c Provider types, d Deferred types, e Set types, f Provider-of-Set types,
     * g the set given to the j3.p_2 wrapper, and h the container.
     */
    public final Object b;
    public final Object c;
    public Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    @SuppressWarnings("unchecked")
    @Override
    public Object a(Class cls) {
        // Direct lookup is allowed only for types in b. When the requested class is e4.b, the
        // container's instance is wrapped in j3.p_2 together with the set in g, which is why the
        // constructor adds e4.b to b whenever that set is non-empty.
        if (((Set) b).contains(j3.o_2.a(cls))) {
            Object instance = ((j3.c_2) h).a(cls);
            return !cls.equals(e4.b.class) ? instance : new j3.p_2((Set) g, (e4.b) instance);
        }
        // An undeclared type goes to this reporting call with a message naming it, and null is
        // returned only if that call comes back.
        io.bidmachine.media3.exoplayer.hls.playlist.a_2.i("Attempting to request an undeclared dependency ", cls, ".");
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set b(j3.o_2 type) {
        // Set lookups are checked against e, which holds direct dependencies whose b value is 2.
        if (((Set) e).contains(type)) {
            return ((j3.c_2) h).b(type);
        }
        io.bidmachine.media3.exoplayer.hls.playlist.a_2.i("Attempting to request an undeclared dependency Set<", type, ">.");
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Provider c(j3.o_2 type) {
        // Provider lookups are checked against c, which holds non-direct dependencies that are
        // neither Deferred nor Set-valued.
        if (((Set) c).contains(type)) {
            return ((j3.c_2) h).c(type);
        }
        io.bidmachine.media3.exoplayer.hls.playlist.a_2.i("Attempting to request an undeclared dependency Provider<", type, ">.");
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object d(j3.o_2 type) {
        // This is the same membership test as a(Class), but keyed by j3.o_2 and without the e4.b
        // wrapping.
        if (((Set) b).contains(type)) {
            return ((j3.c_2) h).d(type);
        }
        io.bidmachine.media3.exoplayer.hls.playlist.a_2.i("Attempting to request an undeclared dependency ", type, ".");
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Provider f(j3.o_2 type) {
        // Checked against f, which holds non-direct, non-Deferred dependencies whose b value is 2.
        if (((Set) f).contains(type)) {
            return ((j3.c_2) h).f(type);
        }
        io.bidmachine.media3.exoplayer.hls.playlist.a_2.i("Attempting to request an undeclared dependency Provider<Set<", type, ">>.");
        return null;
    }

    @Override
    public Provider g(Class cls) {
        // Converts the class to its j3.o_2 key, so the check against c applies unchanged.
        return c(j3.o_2.a(cls));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Deferred h(j3.o_2 type) {
        // Checked against d, which holds every dependency whose c value is 2.
        if (((Set) d).contains(type)) {
            return ((j3.c_2) h).h(type);
        }
        io.bidmachine.media3.exoplayer.hls.playlist.a_2.i("Attempting to request an undeclared dependency Deferred<", type, ">.");
        return null;
    }

    public final Object h;

    /**
     * Kind 0 stores the inputs for zzb, but not in parameter order: for example, the device
     * provider goes to f and the listener provider to e.
     */
    public o_2(n6_2 instanceGenerator, q7_2 applicationProvider, q7_2 deviceProvider, q7_2 deviceIdentifierProvider, n6_2 pathHandlerHelperProvider, r downloadHelperProvider, q7_2 onAuctionManagerCreateListenerProvider) {
        a = 0;
        b = instanceGenerator;
        c = applicationProvider;
        f = deviceProvider;
        d = deviceIdentifierProvider;
        g = pathHandlerHelperProvider;
        h = downloadHelperProvider;
        e = onAuctionManagerCreateListenerProvider;
    }

    @Override
    public Object zzb() {
        // Each call asks the providers again for application, device, identifier and listener. The
        // path helper is read from g's field b, not through a provider call, and the download
        // helper in h is the same object for every n_2 built.
        Application application = (Application) ((s7_2) b).zzb();
        c_2 applicationData = (c_2) ((s7_2) c).zzb();
        w_2 device = (w_2) ((q7_2) f).zzb();
        i_2 deviceIdentifier = (i_2) ((s7_2) d).zzb();
        t pathHandlerHelper = (t) ((n6_2) g).b;
        g0 auctionManagerListener = (g0) ((s7_2) e).zzb();
        r downloadHelper = (r) h;
        return new n_2(application, device, deviceIdentifier, pathHandlerHelper, downloadHelper, auctionManagerListener);
    }

    /**
     * Stores seven providers in order b to h. The kind selects the get_2 branch: 4 builds n4.b1_2
     * and any other value builds y0.e.
     */
    public o_2(v5.a_2 firstProvider, v5.a_2 secondProvider, v5.a_2 thirdProvider, v5.a_2 fourthProvider, v5.a_2 fifthProvider, v5.a_2 sixthProvider, v5.a_2 seventhProvider, int kind) {
        a = kind;
        b = firstProvider;
        c = secondProvider;
        d = thirdProvider;
        e = fourthProvider;
        f = fifthProvider;
        g = sixthProvider;
        h = seventhProvider;
    }

    public o_2(String str, FileStore fileStore, CrashlyticsWorkers crashlyticsWorkers) {
        // Kind 5: e and f are two f_2 objects bound to this instance that differ only in their
        // boolean flag. h starts as an unmarked reference to null, and b wraps the FileStore in
        // p3.h_2.
        this.a = 5;
        this.e = new com.google.android.gms.internal.ads.f_2(this, false);
        this.f = new com.google.android.gms.internal.ads.f_2(this, true);
        this.g = new xd(1);
        this.h = new AtomicMarkableReference(null, false);
        this.d = str;
        this.b = new p3.h_2(fileStore);
        this.c = crashlyticsWorkers;
    }

    public o_2(Context context, Object source, io.bidmachine.nativead.g_2 assetRequirements, AdProcessCallback adProcessCallback, io.bidmachine.nativead.k_2 videoData, io.bidmachine.nativead.f_2 assets) {
        // Kind 2, the native asset loader: g creates its LocationProvider-backed value once, on
        // first read in m. h collects the tasks created by m, and l reports a result only while
        // that list is empty.
        this.a = 2;
        this.b = source;
        this.c = assetRequirements;
        this.d = adProcessCallback;
        this.e = videoData;
        this.f = assets;
        LocationProvider locationProvider = new LocationProvider(context, 2);
        this.g = LazyKt.lazy(locationProvider);
        this.h = new CopyOnWriteArrayList();
    }

    public o_2(j3.b componentDepsContext, j3.c_2 container) {
        // Kind 3 sorts the declared dependencies by their c and b values into five read-only sets.
        // The lookup methods check these sets before forwarding to the container.
        this.a = 3;
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        HashSet hashSet4 = new HashSet();
        HashSet hashSet5 = new HashSet();
        Set<j3.h_2> set = componentDepsContext.c;
        Set set2 = componentDepsContext.g;
        // c == 0 marks a direct dependency, c == 2 a Deferred one, and any other value a Provider
        // one. For direct and Provider dependencies, b == 2 selects the Set-valued variant; b is
        // ignored when c == 2. For example, c = 0 and b = 2 puts the type into e, so b(type)
        // succeeds while d(type) is refused.
        for (j3.h_2 dependency : set) {
            boolean isDirect = dependency.c == 0;
            j3.o_2 type = dependency.a;
            if (isDirect) {
                if (dependency.b == 2) {
                    hashSet4.add(type);
                } else {
                    hashSet.add(type);
                }
            } else if (dependency.c != 2) {
                if (dependency.b == 2) {
                    hashSet5.add(type);
                } else {
                    hashSet2.add(type);
                }
            } else {
                hashSet3.add(type);
            }
        }
        // A non-empty g set on the context makes e4.b directly requestable, matching the wrapping
        // done in a(Class).
        if (!set2.isEmpty()) {
            hashSet.add(j3.o_2.a(e4.b.class));
        }
        this.b = Collections.unmodifiableSet(hashSet);
        this.c = Collections.unmodifiableSet(hashSet2);
        this.d = Collections.unmodifiableSet(hashSet3);
        this.e = Collections.unmodifiableSet(hashSet4);
        this.f = Collections.unmodifiableSet(hashSet5);
        this.g = set2;
        this.h = container;
    }

    public o_2(String s, String str, AdRequestParameters adRequestParameters, NetworkAdUnitManager networkAdUnitManager, ApiRequestParams apiRequestParams) {
        // Kind 1, the auction request callback: the request params are held weakly. Flag g means
        // the callback was already handed out, and flag h means the request is finished; both
        // start false.
        this.a = 1;
        this.b = s;
        this.c = str;
        this.d = adRequestParameters;
        this.e = networkAdUnitManager;
        this.f = new WeakReference(apiRequestParams);
        this.g = new AtomicBoolean(false);
        this.h = new AtomicBoolean(false);
    }

    // Saves a frame of a local video as a JPEG thumbnail when the video has no remote image URL.
    public static final void i(o_2 loader, Context context, Uri uri) {
        ImageData videoImage = ((io.bidmachine.nativead.k_2) loader.e).e;
        String remoteUrl = videoImage != null ? videoImage.getRemoteUrl() : null;
        if (uri == null) {
            return;
        }
        String path = uri.getPath();
        // A thumbnail is made only when a uri with an existing local file is given and the video's
        // image has no remote URL. A null URL and an empty URL both count as none.
        if (path == null || (remoteUrl != null && remoteUrl.length() != 0) || !new File(path).exists()) {
            return;
        }
        Handler handler = io.bidmachine.core.k_2.a;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(context, uri);
        // Metadata key 9 is MediaMetadataRetriever.METADATA_KEY_DURATION. Without a duration no
        // frame is taken, and the main image below gets a null local uri.
        String duration = retriever.extractMetadata(9);
        File thumbnail = null;
        if (duration != null) {
            // Option 2 is OPTION_CLOSEST_SYNC, so the frame comes from the sync frame nearest the
            // time given by the duration value.
            Bitmap frame = retriever.getFrameAtTime(Long.parseLong(duration), 2);
            if (frame != null) {
                FileOutputStream stream = null;
                try {
                    File directory = new File(context.getCacheDir(), "native_video_thumb");
                    // If the cache subfolder can neither be found nor created, directory becomes
                    // null, and the File constructor then uses the name on its own.
                    if (!directory.exists() && !directory.mkdirs()) {
                        directory = null;
                    }
                    File target = new File(directory, io.bidmachine.core.k_2.e(uri.toString()));
                    stream = AdMobFilesBridge.fileOutputStreamCtor(target);
                    frame.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    thumbnail = target;
                } catch (Exception e) {
                    io.bidmachine.core.Logger.i(e);
                } finally {
                    io.bidmachine.core.k_2.d(stream);
                    io.bidmachine.core.k_2.a(stream);
                }
            }
        }
        io.bidmachine.nativead.f_2 assets = (io.bidmachine.nativead.f_2) loader.f;
        Uri localUri = null;
        if (thumbnail != null) {
            localUri = Uri.fromFile(thumbnail);
        }
        // Once this point is reached, the main image's local uri is set whenever that image
        // exists. It becomes null if no thumbnail was written, replacing any earlier value.
        ImageDataImpl mainImage = assets.m;
        if (mainImage != null) {
            mainImage.setLocalUri(localUri);
        }
    }

    /**
     * Marks the request finished and drops the weak reference, so every later call to k returns
     * null.
     */
    public void j() {
        ((AtomicBoolean) h).set(true);
        ((WeakReference) f).clear();
    }

    /**
     * Returns the request callback at most once. It returns null if the request is finished, the
     * callback was already taken, or its params have been collected. The first successful call
     * sets g, so a second call gets null.
     */
    public ApiRequestCallback k() {
        WeakReference weakReference = (WeakReference) f;
        AtomicBoolean atomicBoolean = (AtomicBoolean) g;
        if (((AtomicBoolean) h).get() || atomicBoolean.get() || weakReference.get() == null) {
            return null;
        }
        atomicBoolean.set(true);
        return (ApiRequestCallback) weakReference.get();
    }

    @Override
    public Object get_2() {
        switch (a) {
            default: {
                Context context = (Context) ((u0.c_2) b).get_2();
                t0.e secondArgument = (t0.e) ((u0.c_2) c).get_2();
                z0.d thirdArgument = (z0.d) ((u0.c_2) d).get_2();
                io.bidmachine.util.network.a_2 networkArgument = (io.bidmachine.util.network.a_2) ((io.bidmachine.util.network.a_2) e).get_2();
                Executor executor = (Executor) ((u0.c_2) f).get_2();
                a1.c_2 sixthArgument = (a1.c_2) ((u0.c_2) g).get_2();
                u2.e seventhArgument = new u2.e(1);
                f4.d eighthArgument = new f4.d(1);
                z0.c_2 ninthArgument = (z0.c_2) ((u0.c_2) h).get_2();
                return new y0.e(context, secondArgument, thirdArgument, networkArgument, executor, sixthArgument, seventhArgument, eighthArgument, ninthArgument);
            }
            case 4: {
                j_2 firstArgument = (j_2) ((p4.c_2) b).get_2();
                n4.r0_2 secondArgument = (n4.r0_2) ((p4.c_2) c).get_2();
                n4.q0_2 thirdArgument = (n4.q0_2) ((p4.c_2) d).get_2();
                n4.f1 fourthArgument = (n4.f1) ((p4.c_2) e).get_2();
                DataStore dataStore = (DataStore) ((p4.c_2) f).get_2();
                n4.c0_2 sixthArgument = (n4.c0_2) ((p4.c_2) g).get_2();
                CoroutineContext seventhArgument = (CoroutineContext) ((p4.c_2) h).get_2();
                return new n4.b1_2(firstArgument, secondArgument, thirdArgument, fourthArgument, dataStore, sixthArgument, seventhArgument);
            }
        }
    }

    public void m(ImageData imageData, Function1 listener) {
        io.bidmachine.rendering.AdRenderContext adRenderContext;
        // Skips images that are missing, already hold a decoded image, or have no remote URL, so
        // only images that still need fetching create a task.
        if (imageData == null || imageData.getImage() != null) {
            return;
        }
        String remoteUrl = imageData.getRemoteUrl();
        if (remoteUrl == null || remoteUrl.length() == 0) {
            return;
        }
        // The callback receives both the listener and this loader. The new task is only added to h
        // here, and reading g here creates the render context on first use.
        io.bidmachine.media3.exoplayer.video.c_2 loadCallback = new io.bidmachine.media3.exoplayer.video.c_2(listener, this);
        CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) h;
        adRenderContext = ((io.bidmachine.rendering.AdRenderContext) ((Lazy) g).getValue());
        copyOnWriteArrayList.add(new io.bidmachine.nativead.tasks.e(b, adRenderContext, loadCallback, remoteUrl));
    }

    public void l() {
        // Nothing is reported while tasks remain in h. Once h is empty, the validity check and the
        // report run under this object's lock, so they never interleave with another call of l.
        if (((CopyOnWriteArrayList) h).isEmpty()) {
            boolean hasValidAssets;
            synchronized (this) {
                io.bidmachine.nativead.g_2 assetRequirements = (io.bidmachine.nativead.g_2) c;
                // Asset validation runs only when the requirements' b flag is set; otherwise the
                // load counts as successful.
                if (assetRequirements.b) {
                    hasValidAssets = o();
                } else {
                    hasValidAssets = true;
                }
                if (hasValidAssets) {
                    ((AdProcessCallback) d).processLoadSuccess();
                } else {
                    ((AdProcessCallback) d).processLoadFail(io.bidmachine.utils.Errors.withMessage("Native assets are invalid"));
                }
            }
        }
    }

    public Deferred n(Class cls) {
        return h(j3.o_2.a(cls));
    }

    /**
     * Assets are valid when a required icon (assets.l) or main image (assets.m) has a local uri or
     * a decoded image, and a required video has its i flag set. The first failing check returns
     * false, and any exception also yields false. For example, requiring only Image, with assets.m
     * holding a local uri, returns true.
     */
    public boolean o() {
        io.bidmachine.nativead.f_2 assets = (io.bidmachine.nativead.f_2) f;
        io.bidmachine.nativead.g_2 assetRequirements = (io.bidmachine.nativead.g_2) c;
        try {
            if (assetRequirements.a(MediaAssetType.Icon)) {
                ImageDataImpl imageDataImpl = assets.l;
                if ((imageDataImpl != null ? imageDataImpl.getLocalUri() : null) == null) {
                    ImageDataImpl imageDataImpl2 = assets.l;
                    if ((imageDataImpl2 != null ? imageDataImpl2.getImage() : null) == null) {
                        return false;
                    }
                }
            }
            if (assetRequirements.a(MediaAssetType.Image)) {
                ImageDataImpl imageDataImpl3 = assets.m;
                if ((imageDataImpl3 != null ? imageDataImpl3.getLocalUri() : null) == null) {
                    ImageDataImpl imageDataImpl4 = assets.m;
                    if ((imageDataImpl4 != null ? imageDataImpl4.getImage() : null) == null) {
                        return false;
                    }
                }
            }
            if (!assetRequirements.a(MediaAssetType.Video)) {
                return true;
            }
            return ((io.bidmachine.nativead.k_2) e).i;
        } catch (Exception e) {
            io.bidmachine.core.Logger.i(e);
            return false;
        }
    }

    @Override
    public void e(Object dataOrError) {
        io.bidmachine.utils.Errors error = (io.bidmachine.utils.Errors) dataOrError;
        SessionState.getInstance().removeEntry((String) b);
        NetworkAdUnitManager instance = (NetworkAdUnitManager) e;
        instance.notifyNetworkAuctionResult(null);
        instance.notifyNetworkClearAuction();
        AdResponse response = AdResponseManager.getInstance().takeBestResponse((AdRequestParameters) d);
        // A stored response goes to the callback as a success, with networkName set as the auction
        // URL. If the callback was already taken or collected, the response is set back to Idle
        // instead.
        if (response != null) {
            ApiRequestCallback adProcess = k();
            if (adProcess != null) {
                ApiRequestParams apiRequestParams = (ApiRequestParams) adProcess;
                AdRequest request = apiRequestParams.request;
                request.setAuctionUrl(apiRequestParams.networkName);
                request.processApiRequestSuccess(response);
            } else {
                response.setStatus(ResponseStatus.Idle);
            }
            // Both paths of this method end in j, so no later callback can reach the request.
            j();
            return;
        }
        ApiRequestCallback adProcess2 = k();
        if (adProcess2 != null) {
            ApiRequestParams apiRequestParams2 = (ApiRequestParams) adProcess2;
            apiRequestParams2.request.processApiRequestLoadedFail(apiRequestParams2.builder, error);
        }
        j();
    }

    @Override
    public void onCanceled() {
        SessionState.getInstance().removeEntry((String) b);
        ((NetworkAdUnitManager) e).notifyNetworkClearAuction();
        ApiRequestCallback adProcess = k();
        if (adProcess != null) {
            ((ApiRequestParams) adProcess).request.processApiRequestCancel();
        }
        j();
    }

    @Override
    public void onSuccess(Object obj) {
        // Success clears the session entry, records c as the auction URL, and hands the response
        // to AuctionResponseReader wrapped in an adapter around this object. Unlike the other two
        // paths, it does not call j.
        Response response = (Response) obj;
        SessionState.getInstance().removeEntry((String) b);
        UrlProvider.setAuctionUrlFromSuccessRequest((String) c);
        io.bidmachine.AuctionResponseReader.read((AdRequestParameters) d, (NetworkAdUnitManager) e, response, new CallbackAdapter(this, 5));
    }
}
