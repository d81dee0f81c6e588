/*
 * Accepts Play Store links that carry an id query parameter. It opens each one as a market details
 * intent aimed at the store's package and reports to the callback whether the activity could be
 * started.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import io.bidmachine.util.Result;
import io.bidmachine.util.ResultCallback;
import io.bidmachine.util.ThreadUtils;

/** Opens Play Store app pages as the store's inline install overlay. */
public final class InlineInstallHandler implements DeeplinkHandler {

    @Override
    public boolean canHandle(@NonNull Uri uri) {
        String id = uri.getQueryParameter("id");
        return id != null && ("market".equals(uri.getScheme()) || "play.google.com".equals(uri.getHost()));
    }

    @Override
    public void handleUrl(@NonNull Context context, @NonNull Uri uri, @NonNull ResultCallback callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + uri.getQueryParameter("id")))
                .setPackage("com.android.vending")
                .putExtra("overlay", true)
                .putExtra("callerId", context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            // The result is posted, so the callback runs after this method returns.
            ThreadUtils.post(Result.success, callback);
        } catch (Exception e) {
            // Any failure, such as having no activity for the intent, is reported as Result.empty.
            ThreadUtils.post(Result.empty, callback);
        }
    }
}
