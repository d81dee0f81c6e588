/*
 * Every view callback except appeared and disappeared becomes a task posted through
 * ThreadUtils.runOnUiThread and built for the ad held here, and the view argument is never read.
 * The kind numbers pick each task's case: state tasks take 1 for loaded, 2 for expired and 0 for
 * finished, error tasks take 1 for a load failure and 0 for a show failure, and view tasks take 0
 * for complete and 1 for the privacy sheet.
 */
package io.bidmachine.rendering.ad.fullscreen;

import io.bidmachine.rendering.ad.view.AdViewListener;
import io.bidmachine.util.ErrorInfo;
import io.bidmachine.util.ThreadUtils;

/**
 * Hears a FullScreenAd's view and relays its events to the ad's own listener through the
 * full-screen tasks; shown, appeared and disappeared belong to the view alone.
 */
public final class FullScreenViewListener implements AdViewListener {

    /**
     * The ad that every posted task is built for, set once in the constructor.
     */
    public final FullScreenAd ad;

    public FullScreenViewListener(FullScreenAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(Object view) {
        ThreadUtils.runOnUiThread(new FullScreenStateTask(ad, 1));
    }

    @Override
    public void onAdFailToLoad(Object view, ErrorInfo error) {
        ThreadUtils.runOnUiThread(new FullScreenErrorTask(ad, error, 1));
    }

    @Override
    public void onAdShown(Object view) {
        ThreadUtils.runOnUiThread(new FullScreenNoOpTask(ad));
    }

    @Override
    public void onAdFailToShow(Object view, ErrorInfo error) {
        ThreadUtils.runOnUiThread(new FullScreenErrorTask(ad, error, 0));
    }

    @Override
    public void onAdAppeared(Object view) {
    }

    @Override
    public void onAdDisappeared(Object view) {
    }

    /**
     * The click's event and position pass unchanged to the expand task of kind 0.
     */
    @Override
    public void onAdClicked(Object view, Object event, Object position) {
        ThreadUtils.runOnUiThread(new FullScreenExpandTask(0, ad, event, position));
    }

    @Override
    public void onAdComplete(Object view, Object completeEvent) {
        ThreadUtils.runOnUiThread(new FullScreenViewTask(0, ad, completeEvent));
    }

    @Override
    public void onOpenPrivacySheet(Object view, Object privacyInfo) {
        ThreadUtils.runOnUiThread(new FullScreenViewTask(1, ad, privacyInfo));
    }

    @Override
    public void onAdExpired(Object view) {
        ThreadUtils.runOnUiThread(new FullScreenStateTask(ad, 2));
    }

    @Override
    public void onAdFinished(Object view) {
        ThreadUtils.runOnUiThread(new FullScreenStateTask(ad, 0));
    }
}
