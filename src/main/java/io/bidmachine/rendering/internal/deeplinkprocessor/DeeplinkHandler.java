/*
 * Contract for deeplink handlers: canHandle says whether a URI is accepted, and handleUrl
 * processes it and reports the outcome through a ResultCallback.
 */
package io.bidmachine.rendering.internal.deeplinkprocessor;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import io.bidmachine.util.ResultCallback;

public interface DeeplinkHandler {

    boolean canHandle(@NonNull Uri uri);

    void handleUrl(@NonNull Context context, @NonNull Uri uri, @NonNull ResultCallback callback);

}
