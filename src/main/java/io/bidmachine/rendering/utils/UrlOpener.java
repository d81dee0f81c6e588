/*
 * Routes a click URL to the first handler that claims it: the deeplink processor, then the
 * calendar processor, then a system view intent. Tracking pings go out as fire-and-forget GET
 * requests.
 */
package io.bidmachine.rendering.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.bidmachine.rendering.internal.deeplinkprocessor.DeeplinkProcessor;
import io.bidmachine.util.Result;
import io.bidmachine.util.ResultCallback;
import io.bidmachine.util.ThreadUtils;
import io.bidmachine.util.network.HttpRequest;
import io.bidmachine.util.network.RequestMode;

import java.util.HashMap;

import mraid.MraidCalendarHolder;

/**
 * Opens ad click URLs: bmlink deeplinks and calendar events through their processors, anything
 * else in an app that views it; fires tracking URLs.
 */
public final class UrlOpener {
    public static final DeeplinkProcessor deeplinkProcessor = new DeeplinkProcessor();
    public static final DeeplinkProcessor calendarProcessor = new DeeplinkProcessor(new MraidCalendarHolder(), null);

    private UrlOpener() {
    }

    public static void open(Context context, String url, ResultCallback callback) {
        open(context, Uri.parse(url), callback);
    }

    public static void open(Context context, Uri uri, ResultCallback callback) {
        // The order of the checks matters: a URI that both processors could claim goes to the
        // deeplink one, and only a URI neither claims reaches the generic intent.
        if (deeplinkProcessor.canHandle(uri)) {
            deeplinkProcessor.handleUrl(context, uri, callback);
        } else if (calendarProcessor.canHandle(uri)) {
            calendarProcessor.handleUrl(context, uri, callback);
        } else {
            try {
                // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-activity context. When no
                // app can handle the URI, the exception is caught and reported as Result.empty.
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                // Both outcomes are posted to the callback's onComplete on the main thread, so the
                // caller never receives them synchronously.
                ThreadUtils.post(Result.success, callback);
            } catch (Exception e) {
                ThreadUtils.post(Result.empty, callback);
            }
        }
    }

    /** Fires a tracking URL (GET, response ignored); null or empty does nothing. */
    public static void track(String url) {
        if (url != null && !url.isEmpty()) {
            // Mode None leaves redirects unfollowed, and the null callback means the response is
            // discarded.
            new HttpRequest(url, HttpMethod.Get, new HashMap(), new HashMap(), RequestMode.None, null, null, null, null, null)
                    .execute(HttpRequest.taskManager);
        }
    }
}
