/*
 * Feeds both load paths into MediaView, as a MediaSourceListener for SuspendableSource and as a
 * MediaLoadListener for NativeAdLoadTask. On success it stores the video Uri in the view's
 * NativeMediaDataImpl, plus the VastCreative on the task path, and then calls prepareVideo. On
 * failure it falls back to the Image state and clears videoStarted.
 */
package io.bidmachine.nativead.view;

import android.net.Uri;

import io.bidmachine.core.Logger2;
import io.bidmachine.iab.vast.VastCreative;
import io.bidmachine.nativead.NativeMediaData;
import io.bidmachine.nativead.NativeMediaDataImpl;
import io.bidmachine.nativead.tasks.MediaLoadListener;
import io.bidmachine.nativead.tasks.MediaSourceListener;
import io.bidmachine.nativead.tasks.NativeAdLoadTask;
import io.bidmachine.nativead.tasks.SuspendableSource;

public final class MediaLoadCallback implements MediaSourceListener, MediaLoadListener {

    public final MediaView controller;

    public MediaLoadCallback(MediaView mediaView) {
        this.controller = mediaView;
    }

    @Override
    public void onLoaded(NativeAdLoadTask nativeAdLoadTask, Uri uri, VastCreative vastCreative) {
        Logger2.d("MediaView video is loaded");
        MediaView mediaView = this.controller;
        // The data is cast to NativeMediaDataImpl, so any other NativeMediaData implementation
        // would throw ClassCastException. With null data nothing is stored, but prepareVideo still
        // runs.
        NativeMediaData nativeMediaData = mediaView.getNativeMediaData();
        if (nativeMediaData != null) {
            ((NativeMediaDataImpl) nativeMediaData).videoUri = uri;
        }
        NativeMediaData nativeMediaData2 = mediaView.getNativeMediaData();
        if (nativeMediaData2 != null) {
            ((NativeMediaDataImpl) nativeMediaData2).vastCreative = vastCreative;
        }
        // Runs only after both fields are stored, so preparation sees the new Uri and creative.
        mediaView.prepareVideo();
    }

    @Override
    public void onFailed(NativeAdLoadTask nativeAdLoadTask) {
        Logger2.d("MediaView video is not loaded");
        // Both failure overloads do the same thing: the view shows its image and videoStarted is
        // cleared.
        this.controller.setState(PlaybackState.Image);
        this.controller.videoStarted = false;
    }

    @Override
    public void onFailed(SuspendableSource suspendableSource) {
        Logger2.d("MediaView video is not loaded");
        this.controller.setState(PlaybackState.Image);
        this.controller.videoStarted = false;
    }

    @Override
    public void onLoaded(SuspendableSource suspendableSource, Uri uri) {
        Logger2.d("MediaView video is loaded");
        MediaView mediaView = this.controller;
        // This path sets only videoUri; any vastCreative already stored is left as it was.
        NativeMediaData nativeMediaData = mediaView.getNativeMediaData();
        if (nativeMediaData != null) {
            ((NativeMediaDataImpl) nativeMediaData).videoUri = uri;
        }
        mediaView.prepareVideo();
    }
}
