package io.bidmachine;

import android.content.Context;
import com.explorestack.protobuf.Message;
import com.google.android.gms.internal.consent_sdk.o_2;
import io.bidmachine.core.Logger;
import io.bidmachine.core.ThreadUtils;
import io.bidmachine.displays.PlacementBuilderFactory;
import io.bidmachine.models.AuctionResult;
import io.bidmachine.protobuf.ResponsePayload;
import io.bidmachine.utils.Errors;
import io.bidmachine.utils.lazy.LazyValue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One ad request: loads a response from the auction or the cache and tells its listeners the
 * outcome.
 */
public class AdRequest {
    /**
     * Hears how the request ends.
     */
    public interface AdRequestListener {
        void onRequestSuccess(AdRequest adRequest, AuctionResult auctionResult);

        void onRequestFailed(AdRequest adRequest, Errors errors);

        void onRequestExpired(AdRequest adRequest);
    }

    /**
     * Builds the request of one format for a placement.
     */
    public abstract static class AdRequestBuilderImpl {
        public final AdPlacementConfig placementConfig;

        protected AdRequestBuilderImpl(AdPlacementConfig placementConfig) {
            this.placementConfig = placementConfig;
        }

        public abstract AdRequest build();
    }

    public static final long TIMEOUT_MS = 10000L;

    public final AdsType adsType;
    public final AdPlacementConfig placementConfig;
    public final AdRequestParameters adRequestParameters;
    public final PlacementBuilderFactory placementBuilderFactory;
    public final BidMachineTrackingObject trackingObject = new BidMachineTrackingObject();
    public final AtomicBoolean isApiRequestCanceled = new AtomicBoolean(false);
    public final AtomicBoolean isApiRequestCompleted = new AtomicBoolean(false);
    public final List<AdRequestListener> listeners = new CopyOnWriteArrayList<>();
    public AdResponse adResponse;
    public String auctionUrl;
    public boolean destroyed;
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            processRequestFail(Errors.withMessage("Request timed out"));
        }
    };

    public AdRequest(AdsType adsType, AdPlacementConfig placementConfig, AdRequestParameters parameters, PlacementBuilderFactory placementBuilderFactory) {
        this.adsType = adsType;
        this.placementConfig = placementConfig;
        this.adRequestParameters = parameters;
        this.placementBuilderFactory = placementBuilderFactory;
    }

    public static String requestMessage(AdRequest request, LazyValue message) {
        return request.adsType + " request - " + message.get();
    }

    public static String requestStateMessage(AdRequest request, LazyValue message) {
        return request.adsType + " request state - " + message.get();
    }

    public static String requestErrorMessage(Errors errors) {
        return "Request failed - " + errors;
    }

    /**
     * Readies what requests are built with in this process: the session.
     */
    public static void prepare(Context context) {
        SessionManager.get();
    }

    /**
     * SwitchRunnable type 1: readies the session requests are built with, without a context.
     */
    public static void j() {
        SessionManager.get();
    }

    /**
     * SwitchRunnable type 2: resumes the session requests are built in.
     */
    public static void e() {
        SessionManager.get().resume();
    }

    public void addListener(AdRequestListener listener) {
        listeners.add(listener);
    }

    public void log(LazyValue message) {
        Logger.log(new AdRequestSupplier(this, message, 1));
    }

    public void load(Context context) {
        ThreadUtils.post(new AdRequestLoader(this, context));
    }

    public void setAuctionUrl(String auctionUrl) {
        this.auctionUrl = auctionUrl;
    }

    /**
     * The request fails once the init response's tmax (TIMEOUT_MS while it sets none) has passed.
     */
    public void subscribeTimeOut() {
        int tmax = SdkCore.Companion.getInstance().getAdRequestTmax();
        ThreadUtils.handler.postDelayed(timeoutTask, tmax > 0 ? tmax : TIMEOUT_MS);
    }

    public void unsubscribeTimeOut() {
        ThreadUtils.handler.removeCallbacks(timeoutTask);
    }

    public void cancel() {
        isApiRequestCanceled.set(true);
    }

    /**
     * Sends the auction request, whose answer o_2 (kind 1) hands on and which, on no fill, falls
     * back to a cached response. Before an init response has given the auction URL, only the cache
     * is asked (AdRequestTask type 0).
     */
    public void processRequestObject(Context context) {
        String auctionUrl = UrlProvider.getAuctionUrl();
        if (auctionUrl == null) {
            new AdRequestTask(this).run();
            return;
        }
        ApiRequest.Builder builder = new ApiRequest.Builder().setParameters(adRequestParameters);
        ApiRequestParams params = new ApiRequestParams(this, auctionUrl, builder);
        AuctionServer.send(builder.build(), new o_2(UUID.randomUUID().toString(), auctionUrl, adRequestParameters, new NetworkAdUnitManager(), params));
    }

    /**
     * A bid payload can only be answered by the auction server, which is not rebuilt.
     */
    public void processBidPayload(ResponsePayload payload) {
        processRequestFail(Errors.noResponse);
    }

    /**
     * Builds the placement messages of this request for the networks given (RequestBuildTask).
     */
    public List<Message.Builder> collectPlacementFormats(Context context, List networks, Object unifiedRequest) {
        final Context appContext = context.getApplicationContext();
        List<Message.Builder> results = new ArrayList<>();
        if (placementBuilderFactory == null) {
            return results;
        }
        CountDownLatch latch = new CountDownLatch(1);
        new RequestBuildTask(adsType, placementBuilderFactory, new ContextProvider() {
            @Override
            public Context getApplicationContext() {
                return appContext;
            }
        }, null, Collections.emptyList(), networks == null ? Collections.emptyList() : networks, placementConfig, 0, results, latch).run();
        return results;
    }

    public void processApiRequestSuccess(AdResponse response) {
        if (destroyed || !isApiRequestCompleted.compareAndSet(false, true)) {
            return;
        }
        unsubscribeTimeOut();
        adResponse = response;
        response.attachAdRequest(this);
        trackingObject.eventFinish(TrackEventType.AuctionRequest, null, null, null);
        for (AdRequestListener listener : listeners) {
            listener.onRequestSuccess(this, (AuctionResult) response.getWinnerNetworkAdUnit());
        }
    }

    public void processApiRequestFail(Errors errors) {
        processApiRequestFail(errors, true);
    }

    public void processApiRequestFail(Errors errors, boolean track) {
        if (track) {
            trackingObject.eventFinish(TrackEventType.AuctionRequest, null, null, errors);
        }
        processRequestFail(errors);
    }

    public void processApiRequestLoadedFail(ApiRequest.Builder builder, Errors errors) {
        processApiRequestFail(errors);
    }

    /**
     * The auction was canceled: the request ends with no answer and no more timeout.
     */
    public void processApiRequestCancel() {
        if (destroyed || !isApiRequestCompleted.compareAndSet(false, true)) {
            return;
        }
        unsubscribeTimeOut();
        cancel();
    }

    public void processRequestFail(Errors errors) {
        if (destroyed || !isApiRequestCompleted.compareAndSet(false, true)) {
            return;
        }
        unsubscribeTimeOut();
        Logger.log(new LazyTrackingMessage(errors, 0));
        for (AdRequestListener listener : listeners) {
            listener.onRequestFailed(this, errors);
        }
    }

    public void processExpired() {
        for (AdRequestListener listener : listeners) {
            listener.onRequestExpired(this);
        }
    }

    public void destroy() {
        destroyed = true;
        cancel();
        unsubscribeTimeOut();
        if (adResponse != null) {
            adResponse.detachAdRequest(this);
            adResponse = null;
        }
        listeners.clear();
    }
}
