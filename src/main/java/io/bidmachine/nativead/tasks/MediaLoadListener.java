/*
 * Callback pair for the outcome of a NativeAdLoadTask: success passes the video Uri and its
 * VastCreative, failure passes only the task.
 */
package io.bidmachine.nativead.tasks;

import android.net.Uri;

import io.bidmachine.iab.vast.VastCreative;

public interface MediaLoadListener {

    void onLoaded(NativeAdLoadTask nativeAdLoadTask, Uri uri, VastCreative vastCreative);

    void onFailed(NativeAdLoadTask nativeAdLoadTask);
}
