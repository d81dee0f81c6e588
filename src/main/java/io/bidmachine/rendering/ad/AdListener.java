package io.bidmachine.rendering.ad;

import io.bidmachine.util.ErrorInfo;

/** Follows the life of an ad: load, show, clicks, completion and the end. */
public interface AdListener<T> {
    void onAdLoaded(T ad);

    void onAdFailToLoad(T ad, ErrorInfo error);

    void onAdShown(T ad);

    void onAdFailToShow(T ad, ErrorInfo error);

    void onAdAppeared(T ad);

    void onAdDisappeared(T ad);

    void onAdClicked(T ad, Object event, Object position);

    void onAdComplete(T ad, Object completeEvent);

    void onOpenPrivacySheet(T ad, Object privacyInfo);

    void onAdExpired(T ad);

    void onAdFinished(T ad);
}
