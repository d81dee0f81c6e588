/*
 * Builds one placement request builder and adds it to a results list shared with other tasks. It
 * then counts down a latch so a waiting caller knows this task has finished. The latch is counted
 * down whether building succeeds or throws an Exception, so the waiter is released either way, and
 * a failed task simply adds no builder.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import com.explorestack.protobuf.Message;

import io.bidmachine.core.ErrorLogger;
import io.bidmachine.displays.PlacementBuilderFactory;
import io.bidmachine.unified.UnifiedRequestData;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class RequestBuildTask implements Runnable {

    public final CountDownLatch latch;
    public final ContextProvider contextProvider;
    public final List results;
    public final AdsType adsType;

    public final Collection adapters;
    public final PlacementBuilderFactory builderFactory;
    public final UnifiedRequestData unifiedRequest;
    public final AdPlacementConfig placementConfig;
    public final List networks;
    public final int index;

    public RequestBuildTask(AdsType adsType, PlacementBuilderFactory builderFactory, ContextProvider contextProvider, UnifiedRequestData unifiedRequest, Collection adapters, @NonNull List networks, AdPlacementConfig placementConfig, int requestIndex, @NonNull List results, CountDownLatch latch) {
        this.adsType = adsType;
        this.builderFactory = builderFactory;
        this.contextProvider = contextProvider;
        this.unifiedRequest = unifiedRequest;
        this.adapters = adapters;
        this.networks = networks;
        this.placementConfig = placementConfig;
        this.index = requestIndex;
        this.results = results;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            Message.Builder requestBuilder = builderFactory.create(contextProvider, unifiedRequest, adsType, adapters, networks, placementConfig, index);
            // Several tasks may add to the same list at once, so each add is made while holding
            // the list's own lock.
            synchronized (results) {
                results.add(requestBuilder);
            }
            latch.countDown();
        } catch (Exception e) {
            ErrorLogger.log(e);
            latch.countDown();
        }
    }
}
