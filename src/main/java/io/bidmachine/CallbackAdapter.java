/*
 * One adapter class serves many callback interfaces, and each method casts owner to the type it
 * needs. Viewability events go to an AdObjectImpl, session-start results to a SessionStartTask's
 * session, mediation config and param queries to a NetworkConfig, ad events to an AdView, and
 * network init results to a NetworkAdapter. Request results and onSuccess(Object) pick their
 * branch by kind. An adapter must only be handed to callbacks matching the owner it was built
 * with, since a mismatch throws ClassCastException.
 */
package io.bidmachine;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.internal.consent_sdk.o_2;
import com.google.android.gms.internal.measurement.ze;
import com.google.android.gms.tasks.OnSuccessListener;

import io.bidmachine.core.Logger;
import io.bidmachine.core.ResultCallback;
import io.bidmachine.core.ThreadUtils;
import io.bidmachine.protobuf.AdCachePlacementControl;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.util.ViewabilityError;
import io.bidmachine.util.viewabilityhandler.ViewabilityCallback;
import io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent;
import io.bidmachine.utils.Errors;

import app.util.CommonUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackAdapter implements ViewabilityCallback, AdListener, NetworkInitializationCallback, NetworkConfigParams, OnSuccessListener, ResultCallback {

    /**
     * Read only by onRequestFailed, onRequestSuccess and onSuccess(Object); kind 1 treats owner as
     * an AdRequest and kind 6 expects an AppSetIdInfo result.
     */
    public final int kind;
    public final Object owner;

    public CallbackAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public CallbackAdapter(Context context) {
        this.kind = 8;
        this.owner = context.getApplicationContext();
    }

    @Override
    public void onViewabilityEvent(ViewabilityEvent event) {
        ((AdObjectImpl) owner).getAdProcessCallback().onVisibilityTrackerViewabilityEvent(event, null);
    }

    @Override
    public void onViewabilityChanged(boolean viewable) {
        ((AdObjectImpl) owner).getUnifiedAd().onViewabilityChanged(viewable);
    }

    @Override
    public void onViewabilityError(ViewabilityEvent event, ViewabilityError error) {
        ((AdObjectImpl) owner).getAdProcessCallback()
                .onVisibilityTrackerViewabilityEvent(event, new Errors(108, error.message));
    }

    @Override
    public void onFinished() {
    }

    /**
     * Handles a failed session start: when no callbacks are pending, the retry delay grows and the
     * session state gets the error; otherwise the delay stays 0. The retry task is posted either
     * way, and the InitLoading event is finished with the errors.
     */
    @Override
    public void onError(Object obj) {
        Errors errors = (Errors) obj;
        BidMachineSession session = ((SessionStartTask) owner).session;
        long delay = 0L;
        if (session.pendingCallbacks.isEmpty()) {
            // Exponential backoff: starts at 2 s, doubles on each failure, capped at 128 s
            long previousDelay = session.retryDelay;
            // Example: from 0 the delay becomes 2000, then 4000, 8000 and so on up to 64000, then
            // 128000; any later doubling, such as 256000, is clamped back to 128000.
            if (previousDelay <= 0L) {
                session.retryDelay = 2000L;
            } else if ((session.retryDelay = previousDelay * 2L) >= 128000L) {
                session.retryDelay = 128000L;
            }
            delay = session.retryDelay;
            Logger.log(new androidx.media3.common.u(delay));
            SessionState sessionState = session.state;
            if (sessionState != null) {
                sessionState.onError(errors);
            }
        }
        ThreadUtils.handler.postDelayed(session.retryTask, delay);
        session.trackingObject.eventFinish(TrackEventType.InitLoading, null, null, errors);
    }

    /**
     * For each remote name, collects the owner's typed mediation configs that
     * prepareTypedMediationConfig turns into a non-null map, skipping null entries. A name with
     * nothing left is omitted, and the result is null rather than empty when no name has any.
     */
    public HashMap prepareMediationConfigs(List list) {
		HashMap configsByName = null;
		for (String name : (List<String>) list) {
			List configs = ((NetworkConfig) this.owner).typedMediationConfigs.get(name);
			ArrayList preparedConfigs = null;
			if (configs != null) {
				ArrayList collected = null;
				for (int i = 0; i < configs.size(); i++) {
					Map config = (Map) configs.get(i);
					Map preparedConfig = config != null ? ((NetworkConfig) this.owner).prepareTypedMediationConfig(config) : null;
					if (preparedConfig != null) {
						if (collected == null) {
							collected = new ArrayList();
						}
						collected.add(preparedConfig);
					}
				}
				preparedConfigs = collected;
			}
			if (preparedConfigs != null) {
				if (configsByName == null) {
					configsByName = new HashMap();
				}
				configsByName.put(name, preparedConfigs);
			}
		}
		return configsByName;
	}

    /**
     * Kind 1 hands the failure to the owning AdRequest. Any other kind casts the component's e
     * field to NetworkAdUnitManager, clears its auction result to null, and clears the auction.
     * The waiting request callback, if any, gets processApiRequestLoadedFail, and component.j() is
     * called last.
     */
    public void onRequestFailed(Errors errors) {
        switch (kind) {
            case 1:
                ((AdRequest) owner).processApiRequestFail(errors);
                break;
            default: {
                o_2 component = (o_2) owner;

                NetworkAdUnitManager adUnitManager = (NetworkAdUnitManager) component.e;
                adUnitManager.notifyNetworkAuctionResult(null);
                adUnitManager.notifyNetworkClearAuction();

                ApiRequestCallback adProcessCallback = component.k();
                if (adProcessCallback != null) {
                    ApiRequestParams adProcessParams = (ApiRequestParams) adProcessCallback;
                    adProcessParams.request.processApiRequestLoadedFail(adProcessParams.builder, errors);
                }
                component.j();
            }
        }
    }

    @Override
    public String getFromNetworkParams(String key) {
        return ((NetworkConfig) this.owner).networkParams.get(key);
    }

    /**
     * Kind 1 passes the response to the owning AdRequest. Otherwise the response is marked Idle if
     * it is to be discarded and Busy if not, offered to the AdResponseManager cache when
     * cacheable, and then either released or delivered.
     */
    public void onRequestSuccess(AdResponse adResponse) {
        switch (kind) {
            case 1:
                ((AdRequest) owner).processApiRequestSuccess(adResponse);
                break;
            default: {
                o_2 component = (o_2) owner;
                // True when either AtomicBoolean is set or the weak reference has been cleared.
                boolean discard = ((AtomicBoolean) component.h).get() || ((AtomicBoolean) component.g).get()
                        || ((WeakReference) component.f).get() == null;
                adResponse.setStatus(discard ? ResponseStatus.Idle : ResponseStatus.Busy);
                AdResponseManager responseManager = AdResponseManager.getInstance();
                if (adResponse.canCache()) {
                    Logger.logWithTag("AdResponseManager", new MessageSupplier(18, adResponse));
                    // Every read and change of the shared response list happens under
                    // responseManager.lock.
                    synchronized (responseManager.lock) {
                        AdRequestParameters requestParameters = adResponse.getAdRequestParameters();
                        ArrayList responses = responseManager.responses;
                        int size = responses.size();
                        AdResponse firstBusy = null;
                        AdResponse cheapestIdle = null;
                        int busyCount = 0;
                        int matchedCount = 0;
                        // One pass over cached responses whose request parameters match: it counts
                        // them, keeps the lowest-priced Idle one and the first Busy one in list
                        // order, and counts the Busy ones. Other statuses count only as matched.
                        for (int index = 0; index < size; index++) {
                            AdResponse cached = (AdResponse) responses.get(index);
                            if (!requestParameters.isParametersMatched(cached.getAdRequestParameters())) {
                                continue;
                            }
                            matchedCount++;
                            if (cached.getStatus() == ResponseStatus.Idle) {
                                // Strict comparison keeps the earliest of equally priced Idle
                                // responses.
                                if (cheapestIdle == null || cheapestIdle.getPrice() > cached.getPrice()) {
                                    cheapestIdle = cached;
                                }
                            } else if (cached.getStatus() == ResponseStatus.Busy) {
                                busyCount++;
                                if (firstBusy == null) {
                                    firstBusy = cached;
                                }
                            }
                        }
                        AdResponse evictCandidate;
                        // Only a Busy newcomer can force the oldest busy entry to Idle. Example
                        // with no retain control: maxRetainCount 0 gives a limit of 2, so with 2
                        // busy matches the first busy one becomes Idle and the eviction candidate.
                        // An idle match priced no higher than it takes its place as candidate.
                        if (adResponse.getStatus() == ResponseStatus.Busy && firstBusy != null) {
                            AdCachePlacementControl retainControl = (AdCachePlacementControl) AdResponseManager.placementControls
                                    .get(requestParameters.getAdsType().getName());
                            int maxRetainCount = retainControl != null ? retainControl.getMaxRetainCount() : 0;
                            if (busyCount >= (maxRetainCount <= 0 ? 2 : maxRetainCount)) {
                                // Too many busy responses are retained: the first one is released
                                firstBusy.setStatus(ResponseStatus.Idle);
                                evictCandidate = firstBusy;
                                if (cheapestIdle != null && !(cheapestIdle.getPrice() > firstBusy.getPrice())) {
                                    evictCandidate = cheapestIdle;
                                }
                            } else {
                                evictCandidate = cheapestIdle;
                            }
                        } else {
                            evictCandidate = cheapestIdle;
                        }
                        // The cache limit defaults to 8 when the placement has no control or a
                        // non-positive maxCacheSize.
                        AdCachePlacementControl cacheControl = (AdCachePlacementControl) AdResponseManager.placementControls
                                .get(requestParameters.getAdsType().getName());
                        int maxCacheSize = cacheControl != null ? cacheControl.getMaxCacheSize() : 0;
                        // Example: with 8 matches and a candidate priced 1.5, a newcomer priced
                        // 1.5 or more evicts it and is added, while a cheaper newcomer is not
                        // cached. With fewer matches, or no candidate, the newcomer is added
                        // without eviction.
                        if (matchedCount >= (maxCacheSize <= 0 ? 8 : maxCacheSize) && evictCandidate != null) {
                            // Cache is full: the new response replaces the candidate only if it is not cheaper
                            if (adResponse.getPrice() >= evictCandidate.getPrice()) {
                                evictCandidate.notifyExpired(true);
                                responseManager.responses.remove(evictCandidate);
                                responseManager.responses.add(adResponse);
                            }
                        } else {
                            responseManager.responses.add(adResponse);
                        }
                    }
                }
                // A discarded response is released after any caching. Otherwise the winner network
                // ad unit is reported, and a waiting callback gets the response with its auction
                // URL set from the callback's network name; with no callback the response is set
                // back to Idle.
                if (discard) {
                    adResponse.release();
                } else {
                    ((NetworkAdUnitManager) component.e).notifyNetworkAuctionResult(adResponse.getWinnerNetworkAdUnit());
                    ApiRequestCallback adProcessCallback = component.k();
                    if (adProcessCallback != null) {
                        ApiRequestParams adProcessParams = (ApiRequestParams) adProcessCallback;
                        AdRequest request = adProcessParams.request;
                        request.setAuctionUrl(adProcessParams.networkName);
                        request.processApiRequestSuccess(adResponse);
                    } else {
                        adResponse.setStatus(ResponseStatus.Idle);
                    }
                    component.j();
                }
            }
        }
    }

    /**
     * Maps each format to its remote name, prepares configs for those names, and keys the result
     * by AdsFormat, dropping names byRemoteName cannot resolve. Returns null for null or empty
     * input, or when no configs were prepared.
     */
    @Override
    public EnumMap obtainNetworkMediationConfigs(AdsFormat... formats) {
        if (formats != null && formats.length != 0) {
            ArrayList remoteNames = new ArrayList();
            for (AdsFormat format : formats) {
                remoteNames.add(format.getRemoteName());
            }
            HashMap configs = prepareMediationConfigs(remoteNames);
            if (configs != null) {
                EnumMap configsByFormat = new EnumMap(AdsFormat.class);
                for (Map.Entry entry : (Set<Map.Entry>) configs.entrySet()) {
                    AdsFormat format = AdsFormat.byRemoteName((String) entry.getKey());
                    if (format != null) {
                        configsByFormat.put(format, (List) entry.getValue());
                    }
                }
                return configsByFormat;
            }
        }
        return null;
    }

    @Override
    public Map obtainNetworkParams() {
        return new HashMap(((NetworkConfig) this.owner).networkParams);
    }

    /**
     * The AdView ad callbacks forward to externalListener with the AdView itself as source, and
     * skip forwarding when no listener is set.
     */
    @Override
    public void onAdClicked(IAd ad) {
        AdView adView = (AdView) owner;
		if (adView.externalListener != null) {
			adView.externalListener.onAdClicked(adView);
		}
    }

    @Override
    public void onAdExpired(IAd ad) {
        AdView adView = (AdView) owner;
		if (adView.externalListener != null) {
			adView.externalListener.onAdExpired(adView);
		}
    }

    @Override
    public void onAdImpression(IAd ad) {
        AdView adView = (AdView) owner;
		if (adView.externalListener != null) {
			adView.externalListener.onAdImpression(adView);
		}
    }

    @Override
    public void onAdLoadFailed(IAd ad, Errors errors) {
        AdView adView = (AdView) owner;
		if (adView.externalListener != null) {
			adView.externalListener.onAdLoadFailed(adView, errors);
		}
    }

    /**
     * performShow runs after the listener and also when no listener is set.
     */
    @Override
    public void onAdLoaded(IAd ad) {
        AdView adView = (AdView) owner;
		if (adView.externalListener != null) {
			adView.externalListener.onAdLoaded(adView);
		}
		adView.performShow();
    }

    @Override
    public void onAdShowFailed(IAd ad, Errors errors) {
        AdView adView = (AdView) owner;
		if (adView.externalListener != null) {
			adView.externalListener.onAdShowFailed(adView, errors);
		}
    }

    /**
     * Both flags are reset before notifying, so callbacks observe the final state; every pending
     * init callback gets the failure and the set is then cleared.
     */
    @Override
    public void onFail(String reason) {
        NetworkAdapter adapter = (NetworkAdapter) owner;

        adapter.isInitialized.set(false);
        adapter.isInitializing.set(false);

        for (Object callback : adapter.initializeCallbackSet) {
            ((InternalNetworkInitializationCallback) callback).onFail(adapter, reason);
        }
        adapter.initializeCallbackSet.clear();
    }

    /**
     * Kind 6 stores the App Set ID on the owner only when its scope is developer; other scopes are
     * ignored. Any other kind handles a successful session start. The retry delay resets to 0 so
     * the next failure starts at 2000 again, the pending retry is cancelled, the state gets the
     * response, InitLoading finishes, and the startup quality directory is emptied.
     */
    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 6:
                AppSetIdInfo appSetIdInfo = (AppSetIdInfo) result;
                if (appSetIdInfo.getScope() == AppSetIdInfo.SCOPE_DEVELOPER) {
                    ((ze) owner).b = appSetIdInfo.getId();
                }
                break;
            default: {
                InitResponse response = (InitResponse) result;
                BidMachineSession session = ((SessionStartTask) owner).session;
                session.retryDelay = 0L;
                ThreadUtils.handler.removeCallbacks(session.retryTask);
                SessionState sessionState = session.state;
                if (sessionState != null) {
                    sessionState.onSuccess(response);
                }
                session.trackingObject.eventFinish(TrackEventType.InitLoading, null, null, null);
                // Directory errors are ignored, so they cannot affect the success already
                // reported.
                try {
                    File startupDir = new File(session.context.getFilesDir(), "bm/quality/startup");
                    startupDir.mkdirs();
                    CommonUtils.clearDirectory(startupDir);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Same order as onFail: flags are updated first, then every pending callback is told and the
     * set cleared.
     */
    @Override
    public void onSuccess() {
        NetworkAdapter adapter = (NetworkAdapter) owner;

        adapter.isInitialized.set(true);
        adapter.isInitializing.set(false);

        for (Object callback : adapter.initializeCallbackSet) {
            ((InternalNetworkInitializationCallback) callback).onSuccess(adapter);
        }
        adapter.initializeCallbackSet.clear();
    }

    @Override
    public String removeFromNetworkParams(String key) {
        return ((NetworkConfig) this.owner).networkParams.remove(key);
    }

    /**
     * Unlike the AdsFormat overload, the result stays keyed by remote name; null or empty input
     * gives null.
     */
    @Override
    public Map obtainNetworkMediationConfigs(String... remoteNames) {
        if (remoteNames == null || remoteNames.length == 0) {
            return null;
        }
        return prepareMediationConfigs(Arrays.asList(remoteNames));
    }
}
