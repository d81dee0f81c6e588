/*
 * Receives the outcome of a deeplink step and turns it into the final result for the caller. As a
 * NetworkCallback, it follows a redirect: it reads the first Location header from the HTTP
 * response and opens that URI, sending the outcome of the open to a new resolver for the same URI
 * and callback. As a ResultCallback, it tracks primaryTrackingUrl on success and, on failure,
 * tries the fallbackUrl parameter of the original URI.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.oa;

import io.bidmachine.rendering.utils.UrlOpener;
import io.bidmachine.util.Result;
import io.bidmachine.util.ResultCallback;
import io.bidmachine.util.ThreadUtils;
import io.bidmachine.util.UriUtils;
import io.bidmachine.util.UrlDecoder;
import io.bidmachine.util.network.NetworkCallback;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class RedirectResolver implements NetworkCallback, ResultCallback {

    public final Uri uri;
    public final ResultCallback callback;
    public final Context appContext;

    /**
     * Only the application context is kept, so the resolver never holds an activity.
     */
    public RedirectResolver(@NonNull Context context, @NonNull Uri uri, @NonNull ResultCallback callback, int mode) {
        this.uri = uri;
        this.callback = callback;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void onResponse(@Nullable oa response) {
        if (response == null) {
            ThreadUtils.post(Result.empty, callback);
            return;
        }
        // A 204 No Content response carries no redirect, so processing ends at once with
        // Result.empty to the caller's callback.
        if (response.b == 204) {
            ThreadUtils.post(Result.empty, callback);
            return;
        }
        // From here, callback names this new resolver and not the field, so error statuses and a
        // missing Location pass through its onComplete rather than straight to the caller.
        RedirectResolver callback = new RedirectResolver(appContext, uri, this.callback, 1);
        // client and server errors are reported as an empty result
        if (response.b >= 400 && response.b < 600) {
            ThreadUtils.post(Result.empty, callback);
            return;
        }
        String location = null;
        Map headers = (Map) response.d_3;
        if (headers != null) {
            // The lookup uses the exact key Location and takes the first value; for example, a
            // list of two redirect URLs opens the first.
            List v = (List) headers.get("Location");
            if (v != null) {
                location = (String) CollectionsKt.firstOrNull(v);
            }
        }
        Uri redirectUri;
        if (location == null) {
            redirectUri = null;
        } else {
            try {
                redirectUri = UriUtils.parse(location);
            } catch (Throwable e) {
                redirectUri = null;
            }
        }
        if (redirectUri == null) {
            ThreadUtils.post(Result.empty, callback);
            return;
        }
        UrlOpener.open(appContext, redirectUri, callback);
    }

    @Override
    public void onComplete(@NonNull Result result) {
        if (result.successful) {
            // The tracking URL comes from the primaryTrackingUrl parameter of the original
            // deeplink; the result itself is forwarded unchanged.
            String trackingUrl = uri.getQueryParameter("primaryTrackingUrl");
            UrlOpener.track(trackingUrl);
            ThreadUtils.post(result, callback);
        } else {
            String fallbackUrl = uri.getQueryParameter("fallbackUrl");
            // With no usable fallback, whether it is missing, empty, or fails to decode and parse,
            // the caller receives Result.empty.
            if (fallbackUrl == null || fallbackUrl.length() == 0) {
                ThreadUtils.post(Result.empty, callback);
            } else {
                Uri fallbackUri;
                try {
                    fallbackUri = Uri.parse(UrlDecoder.decode(fallbackUrl));
                } catch (Throwable e) {
                    fallbackUri = null;
                }
                if (fallbackUri == null) {
                    ThreadUtils.post(Result.empty, callback);
                    return;
                }
                // The outcome of the fallback goes to a wrapper built from the original URI and
                // callback.
                io.bidmachine.media3.exoplayer.mediacodec.b fallbackCallback =
                        new io.bidmachine.media3.exoplayer.mediacodec.b(8, uri, callback);
                UrlOpener.open(appContext, fallbackUri, fallbackCallback);
            }
        }
    }
}
