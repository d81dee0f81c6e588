/*
 * Handles two kinds of deeplink behind one DeeplinkHandler, chosen by the constructor: kind 0
 * accepts bmlink URIs and kind 1 accepts calendar URIs, and delegate holds the matching
 * InlineInstallHandler or MraidCalendarHolder. For bmlink, handleUrl decodes the primaryUrl query
 * parameter and then, by host, sends it through an HTTP proxy request, an inline-install path or a
 * direct open, with RedirectResolver adding tracking and fallback handling. For calendar, it
 * parses the eventJson parameter into a MraidCalendarEvent and launches a calendar insert chooser.
 * Early failures post Result.empty to the caller's callback; the other paths pass the callback to
 * the request, opener or resolver that finishes them.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.annotation.NonNull;

import app.adsdk.bridge.AdBridgeHandler;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import io.bidmachine.RenderingUtils;
import io.bidmachine.iab.mraid.MraidCalendarEvent;
import io.bidmachine.iab.mraid.MraidLog;
import io.bidmachine.iab.mraid.MraidUrlParser;
import io.bidmachine.iab.utils.IabLogger;
import io.bidmachine.iab.utils.LogLevel;
import io.bidmachine.media3.exoplayer.hls.k_2;
import io.bidmachine.util.Result;
import io.bidmachine.util.ResultCallback;
import io.bidmachine.util.ThreadUtils;
import io.bidmachine.util.UriUtils;
import io.bidmachine.util.UrlDecoder;
import io.bidmachine.rendering.utils.HttpMethod;
import io.bidmachine.util.network.HttpRequest;
import io.bidmachine.util.network.RequestMode;
import io.bidmachine.util.taskmanager.coroutine.CoroutineTaskDispatcher;

import java.lang.ref.Reference;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import mraid.MraidCalendarHolder;

import io.bidmachine.rendering.utils.UrlOpener;

public final class DeeplinkProcessor implements DeeplinkHandler {

    // 0 handles "bmlink" deeplinks, any other kind handles calendar events
    public final int kind;
    /**
     * handleUrl casts this according to kind, so kind and delegate type must match; each
     * constructor sets both together.
     */
    public final Object delegate;

    /**
     * Bmlink processor with its own InlineInstallHandler, used for inline-install URIs.
     */
    public DeeplinkProcessor() {
        this.kind = 0;
        this.delegate = new InlineInstallHandler();
    }

    /**
     * Calendar processor; the holder's parser turns the eventJson parameter into an event.
     */
    public DeeplinkProcessor(MraidCalendarHolder calendarHolder, k_2 ignored) {
        this.kind = 1;
        this.delegate = calendarHolder;
    }

    @Override
    public void handleUrl(@NonNull Context context, @NonNull Uri uri, @NonNull ResultCallback callback) {
        switch (this.kind) {
            case 0:
                InlineInstallHandler inlineInstallHandler = (InlineInstallHandler) this.delegate;
                Uri primaryUri;
                // A missing or empty primaryUrl ends processing with Result.empty before the host
                // is read.
                String primaryUrl = uri.getQueryParameter("primaryUrl");
                if (primaryUrl == null || primaryUrl.length() == 0) {
                    IabLogger.instance.log(LogLevel.error, "BMDeeplinkProcessor", "processUrl (primaryUrl is null or empty)", new Object[0]);
                    ThreadUtils.post(Result.empty, callback);
                    return;
                }
                Uri primaryUri1;
                try {
                    // The parameter is URL-decoded and then parsed; an exception in either step is
                    // treated like a null URI and also yields Result.empty.
                    primaryUri1 = Uri.parse(UrlDecoder.decode(primaryUrl));
                } catch (Throwable e) {
                    primaryUri1 = null;
                }
                primaryUri = primaryUri1;
                if (primaryUri == null) {
                    IabLogger.instance.log(LogLevel.error, "BMDeeplinkProcessor", "processUrl (primaryUri is null)", new Object[0]);
                    ThreadUtils.post(Result.empty, callback);
                    return;
                }
                // Only two hosts get special handling; each case confirms the exact name with
                // equals, so any other host, or a URI with no host, falls through to the direct
                // open below.
                String host = uri.getHost();
                if (host != null) {
                    switch (host.hashCode()) {
                        case -761251354:
                            if (host.equals("clickproxy")) {
                                HttpMethod method = HttpMethod.Get;
                                method.getClass();
                                String url1 = primaryUri.toString();
                                url1.getClass();
                                Map headers = new HashMap();
                                Map parameters = new HashMap();
                                RequestMode requestMode = RequestMode.None;
                                requestMode.getClass();
                                // The resolver keeps the original bmlink URI so it can later read
                                // that URI's tracking and fallback parameters.
                                RedirectResolver requestHandler = new RedirectResolver(context, uri, callback, 0);
                                CoroutineTaskDispatcher taskDispatcher = HttpRequest.taskManager;
                                taskDispatcher.getClass();
                                // A GET to the primary URL with no headers or parameters;
                                // RedirectResolver.onResponse then opens the target named in the
                                // response's Location header, or reports an empty result on a 204,
                                // an error status or a missing header.
                                new HttpRequest(url1,
                                        method,
                                        headers,
                                        parameters,
                                        requestMode,
                                        null,
                                        null,
                                        null,
                                        null,
                                        requestHandler).execute(taskDispatcher);
                                return;
                            }
                            break;
                        case 145262545:
                            if (host.equals("inlineinstalls")) {
                                // Shared by both inline-install branches: it tracks and forwards
                                // on success and tries fallbackUrl on failure.
                                RedirectResolver requestHandler1 = new RedirectResolver(context, uri, callback, 1);
                                if (inlineInstallHandler.canHandle(primaryUri)) {
                                    // Prefers the activity held in UriUtils.currentActivity; if
                                    // that reference is absent or cleared, the passed context is
                                    // used instead.
                                    Context context1 = null;
                                    Reference currentActivity = UriUtils.currentActivity;
                                    if (currentActivity != null) {
                                        context1 = (Activity) currentActivity.get();
                                    }
                                    if (context1 == null) {
                                        context1 = context;
                                    }
                                    inlineInstallHandler.handleUrl(context1, primaryUri, requestHandler1);
                                    return;
                                }
                                // When the install handler cannot take the primary URI, the URL is
                                // fetched with RequestMode.Manual and the response goes to
                                // AdBridgeHandler together with the install handler and the
                                // resolver.
                                HttpMethod method1 = HttpMethod.Get;
                                method1.getClass();
                                String url = primaryUri.toString();
                                url.getClass();
                                Map headers3 = new HashMap();
                                Map parameters3 = new HashMap();
                                RequestMode requestMode1 = RequestMode.Manual;
                                AdBridgeHandler requestHandler6 = new AdBridgeHandler(context, inlineInstallHandler, requestHandler1);
                                CoroutineTaskDispatcher taskDispatcher2 = HttpRequest.taskManager;
                                taskDispatcher2.getClass();
                                new HttpRequest(url, method1, headers3, parameters3, requestMode1, null, null, null, null, requestHandler6).execute(taskDispatcher2);
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Default path for any other host: the primary URI is opened directly, and the
                // resolver then tracks on success or tries the fallback on failure.
                UrlOpener.open(context, primaryUri, new RedirectResolver(context, uri, callback, 1));
                return;

            default:
                MraidCalendarHolder mraidCalendarHolder = (MraidCalendarHolder) this.delegate;
                MraidCalendarEvent mraidCalendarEvent;
                try {
                    // eventJson is URI-decoded and parsed by the holder's parser; any exception is
                    // logged and treated as a null event, which posts Result.empty.
                    mraidCalendarEvent = ((MraidUrlParser) mraidCalendarHolder.parser).parse(Uri.decode(uri.getQueryParameter("eventJson")));
                } catch (Exception e) {
                    MraidLog.logError("MraidNativeFeatureUrlParser", e);
                    mraidCalendarEvent = null;
                }
                if (mraidCalendarEvent == null) {
                    IabLogger.instance.log(LogLevel.error, "MraidCalendarDeeplinkProcessor", "processUrl (mraidCalendarEvent is null)", new Object[0]);
                    ThreadUtils.post(Result.empty, callback);
                    return;
                }
                // Title and begin time are always written, so the event must have a begin date;
                // end, description and location below are added only when they are non-null.
                Intent intent1 = (new Intent("android.intent.action.INSERT")).setData(CalendarContract.Events.CONTENT_URI).putExtra("title", mraidCalendarEvent.title).putExtra("beginTime", mraidCalendarEvent.begin.getTime());
                intent1.getClass();
                Date end = mraidCalendarEvent.end;
                if (end != null) {
                    intent1.putExtra("endTime", end.getTime());
                }
                String description = mraidCalendarEvent.description;
                if (description != null) {
                    intent1.putExtra("description", description);
                }
                String location = mraidCalendarEvent.location;
                if (location != null) {
                    intent1.putExtra("eventLocation", location);
                }
                // Status strings map to CalendarContract.Events status values: confirmed gives 1
                // (confirmed), cancelled gives 2 (canceled), and any other text, for example
                // tentative, gives 0 (tentative); a null status adds no extra.
                int availability;
                int status;
                String status1 = mraidCalendarEvent.status;
                if (status1 != null) {
                    if (status1.equals("confirmed")) {
                        status = 1;
                    } else {
                        if (status1.equals("cancelled")) {
                            status = 2;
                        } else {
                            status = 0;
                        }
                    }
                    intent1.putExtra("eventStatus", status);
                }
                // Availability is mapped the same way: transparent gives 1 (free), opaque gives 0
                // (busy), and any other value gives 2 (tentative); a null value adds nothing.
                String availability1 = mraidCalendarEvent.availability;
                if (availability1 != null) {
                    if (availability1.equals("transparent")) {
                        availability = 1;
                    } else {
                        if (availability1.equals("opaque")) {
                            availability = 0;
                        } else {
                            availability = 2;
                        }
                    }
                    intent1.putExtra("availability", availability);
                }
                // The recurrence rule string is passed through unchanged.
                String rrule = mraidCalendarEvent.rrule;
                if (rrule != null) {
                    intent1.putExtra("rrule", rrule);
                }
                // The chooser is started from the application context, which is not an Activity,
                // so FLAG_ACTIVITY_NEW_TASK is needed for startActivity to accept it.
                Intent intent = Intent.createChooser(intent1, "").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.getClass();
                // Success is posted only after startActivity returns; any exception raised while
                // starting is logged and reported as Result.empty.
                try {
                    Context appContext = context.getApplicationContext();
                    startActivitySafely(appContext, intent);
                    ThreadUtils.post(Result.success, callback);
                } catch (Exception e) {
                    RenderingUtils.logThrowable(e);
                    ThreadUtils.post(Result.empty, callback);
                }
        }
    }


    /**
     * Logs the call and does nothing for a null intent. Otherwise it reports the intent to
     * BrandSafetyUtils.detectAdClick under the io.bidmachine tag and then starts it; an exception
     * from startActivity passes to the caller.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "io.bidmachine");
        context.startActivity(intent);

    }

    /**
     * Matches on scheme only, comparing case-sensitively, so a URI with no scheme or a differently
     * cased scheme is rejected; the host and parameters are checked later in handleUrl.
     */
    @Override
    public boolean canHandle(@NonNull Uri uri) {
        switch (this.kind) {
            case 0:
                String scheme = uri.getScheme();
                return "bmlink".equals(scheme);
            default:
                String scheme1 = uri.getScheme();
                return "calendar".equals(scheme1);
        }
    }
}
