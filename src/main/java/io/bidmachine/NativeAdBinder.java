/*
 * Packs eight small coroutine bodies into one suspend lambda class, chosen by kindId. They cover
 * crash-report handling, a native-ad load callback, bitmap comparison, ending a view's animator, a
 * computation on a bitmap region, base64 image decoding, and reading or writing cache-entry
 * metadata. create copies the captured values into a fresh instance bound to a new continuation.
 * invoke runs that copy's invokeSuspend, which does the work for the selected kind. Values travel
 * in first and second, and scope holds a third object for some kinds.
 */
package io.bidmachine;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import app.util.CommonUtils;

import app.adsdk.bridge.AdBridgeHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import com.google.android.gms.internal.ads.oa;

import io.bidmachine.iab.vast.VastCreative;
import io.bidmachine.nativead.tasks.NativeAdLoadTask;
import io.bidmachine.protobuf.SdkCrashSignalConfig;
import io.bidmachine.rendering.internal.meanbackground.MeanBackgroundTask;
import io.bidmachine.rendering.internal.repository.MediaRepository;
import io.bidmachine.rendering.model.FrameRequest;
import io.bidmachine.util.DataUtils;
import io.bidmachine.util.cache.CacheEntry;
import io.bidmachine.util.cache.CacheStats;

import java.io.File;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

public final class NativeAdBinder extends SuspendLambda implements Function2<Object, Object, Object> {

    // Selects which suspend block this instance runs
    public final int kindId;

    /**
     * first and second hold the two captured values. Their types depend on kindId, as the casts in
     * create and invokeSuspend show.
     */
    public final Object first;
    public final Object second;
    /**
     * For kinds 1, 2, 4 and 5 this holds an object passed to the five-argument constructor. For
     * kinds 0, 3, 6 and 7, create sets it to the obj argument it receives.
     */
    public Object scope;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Kinds 0, 3, 6 and 7 store obj in the copy's scope. Kinds 1, 2, 4 and 5 carry this
        // instance's scope over and drop obj.
        switch (kindId) {
            case 0: {
                NativeAdBinder lambda = new NativeAdBinder((SdkCrashSignalConfig)this.first, (Context)this.second, completion, 0);
                lambda.scope = obj;
                return lambda;
            }
            case 1:
                return new NativeAdBinder((NativeAdLoadTask)this.scope, (Uri)this.first, (VastCreative)this.second, completion, 1);
            case 2:
                return new NativeAdBinder((oa)this.scope, (Bitmap)this.first, (Bitmap)this.second, completion, 2);
            case 3: {
                NativeAdBinder lambda = new NativeAdBinder((AdBridgeHandler)this.first, (View)this.second, completion, 3);
                lambda.scope = obj;
                return lambda;
            }
            case 4:
                return new NativeAdBinder((MeanBackgroundTask)this.scope, (Bitmap)this.first, (Rect)this.second, completion, 4);
            case 5:
                return new NativeAdBinder((MediaRepository)this.scope, (FrameRequest)this.first, (BitmapFactory.Options)this.second, completion, 5);
            case 6: {
                NativeAdBinder lambda = new NativeAdBinder((File)this.first, (CacheStats)this.second, completion, 6);
                lambda.scope = obj;
                return lambda;
            }
        }

        // Any kindId not handled above, including 7, yields a kind 7 copy.
        NativeAdBinder lambda = new NativeAdBinder((CacheStats)this.first, (CacheEntry)this.second, completion, 7);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Each branch runs invokeSuspend on a fresh copy, with Unit as the prior result. Kinds 0,
        // 1, 3 and the default return Unit whatever the body returns. Kinds 2, 4, 5 and 6 pass the
        // body's result on.
        switch (kindId) {
            case 0: {
                NativeAdBinder lambda = (NativeAdBinder) create(obj, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                NativeAdBinder lambda = (NativeAdBinder)this.create(obj, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2:
                return ((NativeAdBinder)this.create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3: {
                NativeAdBinder lambda = (NativeAdBinder)this.create(obj, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4:
                return ((NativeAdBinder)this.create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((NativeAdBinder)this.create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((NativeAdBinder)this.create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        NativeAdBinder lambda = (NativeAdBinder)this.create(obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch first rethrows any failure carried in obj, then runs the body for its kind.
        // The default branch handles kind 7 and any unlisted kind; Java allows it to sit
        // mid-switch.
        switch (kindId) {
            case 5: {
                ResultKt.throwOnFailure(obj);
                String str = ((FrameRequest)this.first).base64;
                BitmapFactory.Options options = (BitmapFactory.Options)this.second;

                // A null array or a decode error leaves bitmap null, which is replaced by a
                // failure. Either way, the value is returned wrapped as a kotlin.Result.
                byte[] arr = DataUtils.decodeBase64(2, str);
                Object bitmap = null;
                if (arr != null) {
                    try {
                        bitmap = BitmapFactory.decodeByteArray(arr, 0, arr.length, options);
                    } catch (Throwable th) {
                    }
                }

                if (bitmap == null) bitmap = ResultKt.createFailure(new Exception("Can't decode image from base64"));
                return boxResult(bitmap);
            }
            default: {
                // Serializes the entry as JSON with an indent of 2 and writes it to the metadata
                // file for the entry's file. Any failure is swallowed and Unit is returned.
                ResultKt.throwOnFailure(obj);
                CacheStats cacheStats = (CacheStats)this.first;
                CacheEntry cacheEntry = (CacheEntry)this.second;
                try {
                    File file = CacheStats.metadataFileFor(cacheEntry.file);
                    String serialized = CacheStats.serializeEntry(cacheStats, cacheEntry).toString(2);
                    FilesKt.writeText(file, serialized, Charsets.UTF_8);
                } catch (Throwable th) {}
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                Object result = null;
                File file = (File)this.first;
                // Returns the cache entry for the file, or null if the file does not exist. Under
                // the stats lock it tries the in-memory map first, then the stored metadata JSON,
                // and puts a parsed entry into the map.
                if (file.exists()) {
                    CacheStats cacheStats = (CacheStats)this.second;
                    CacheEntry cacheEntry;
                    synchronized (cacheStats.lock) {
                        cacheEntry = cacheStats.entries.get(file.getName());
                        if (cacheEntry == null) {
                            try {
                                File metadataFile = CacheStats.metadataFileFor(file);
                                // An absent or empty metadata file, or one that fails to read or
                                // parse, leaves cacheEntry null. The code then falls through to
                                // building an entry.
                                if (metadataFile.exists() && metadataFile.length() != 0L) {
                                    String str = FilesKt.readText(metadataFile, Charsets.UTF_8);
                                    cacheEntry = CacheStats.parseEntry(new JSONObject(str));
                                } else {
                                    cacheEntry = null;
                                }
                            } catch (Throwable th) {
                                cacheEntry = null;
                            }
                            // No stored metadata: build an entry from the file itself
                            if (cacheEntry == null) {
                                // Built from the file alone: its length, an empty string, 0L, two
                                // zero durations, and its last-modified time for both dates.
                                // storeEntry records it, and returning here leaves the
                                // synchronized block. Null is returned if building fails.
                                CacheEntry createdEntry;
                                try {
                                    long length = file.length();
                                    DurationUnit unit = DurationUnit.MILLISECONDS;
                                    long firstDuration = DurationKt.toDuration(0, unit);
                                    long secondDuration = DurationKt.toDuration(0, unit);
                                    long lastModified = file.lastModified();
                                    Date createdDate = new Date(lastModified);
                                    long lastModified1 = file.lastModified();
                                    Date modifiedDate = new Date(lastModified1);
                                    createdEntry = new CacheEntry(file, "", length, 0L, firstDuration, secondDuration, createdDate, modifiedDate);
                                } catch (Throwable th) {
                                    createdEntry = null;
                                }
                                if (createdEntry != null) {
                                    cacheStats.storeEntry(createdEntry);
                                    result = createdEntry;
                                }
                                return result;
                            }
                            Map entries = cacheStats.entries;
                            String name = file.getName();
                            entries.put(name, cacheEntry);
                        }
                    }
                    result = cacheEntry;
                }
                return result;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                MeanBackgroundTask task = ((MeanBackgroundTask) this.scope);
                Bitmap bitmap1 = (Bitmap) this.first;
                Rect rect = (Rect) this.second;
                // Returns the result of task.calculator.q for the bitmap and rect, boxed as an
                // Integer.
                return Integer.valueOf(task.calculator.q(bitmap1, rect));
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                AdBridgeHandler adBridgeHandler2 = (AdBridgeHandler)this.first;
                View view = (View)this.second;
                try {
                    // The animator is taken out of the handler's map before it is ended, so
                    // repeating this for the same view finds nothing to end. Errors are ignored.
                    Animator animator = (Animator)((Map)adBridgeHandler2.tertiary).remove(view);
                    if (animator != null) {
                        animator.end();
                    }
                } catch (Throwable th) {}
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                Bitmap bitmap1 = (Bitmap)this.first;
                Bitmap bitmap2 = (Bitmap)this.second;

                // Compares the 64 values oa.g returns for each bitmap and returns the fraction
                // that differ by more than the threshold. For example, 16 differing positions give
                // 16 / 64 = 0.25. Both arrays need at least 64 entries, or indexing throws.
                float[] fArr = oa.g(bitmap1);
                float[] fArr2 = oa.g(bitmap2);
                double differentCount = 0.0d;
                for (int i = 0; i < 64; i++) {
                    if (Math.abs(fArr[i] - fArr2[i]) > 0.015686275f) {
                        differentCount += 1;
                    }
                }
                return Double.valueOf(differentCount / 64);
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                NativeAdLoadTask nativeAdLoadTask = (NativeAdLoadTask)this.scope;
                Uri uri = (Uri)this.first;

                VastCreative vastCreative = (VastCreative)this.second;
                // Forwards the uri and creative to the load task's callback, passing the task
                // itself as well.
                nativeAdLoadTask.callback.onLoaded(nativeAdLoadTask, uri, vastCreative);
                return Unit.INSTANCE;
            }
            case 0: {
                ResultKt.throwOnFailure(obj);
                SdkCrashSignalConfig config3 = (SdkCrashSignalConfig) this.first;
                Context context4 = (Context) this.second;
                try {
                    // With crash tracking enabled, pending crash reports are sent; otherwise the
                    // crash directory is deleted. Any error is swallowed and Unit is returned.
                    if (config3.getCrashTrackingEnabled()) {
                        CrashTracker.INSTANCE.reportPendingCrashes(context4);
                    }
                    else {
                        CommonUtils.deleteRecursively(CrashTrackerKtKt.crashDir(context4));
                    }
                } catch (Throwable th) {
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Wraps a value as kotlin.Result, as compiled Kotlin does; the box method has no Java name,
     * so it is called by reflection.
     */
    public static Object boxResult(Object value) {
        try {
            return kotlin.Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            // A failed lookup or call surfaces as an IllegalStateException that wraps the cause.
            throw new IllegalStateException(e);
        }
    }

    public NativeAdBinder(Object scope, Object first, Object second, Continuation completion, int kind) {
        // Arity 2 matches Function2. This constructor also fills scope, which kinds 1, 2, 4 and 5
        // read.
        super(2, completion);
        kindId = kind;
        this.scope = scope;
        this.first = first;
        this.second = second;
    }

    public NativeAdBinder(Object first, Object second, Continuation completion, int kind) {
        // Leaves scope null; create sets it afterwards for kinds 0, 3, 6 and 7.
        super(2, completion);
        kindId = kind;
        this.first = first;
        this.second = second;
    }
}
