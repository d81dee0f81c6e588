/*
 * Keeps the process-wide pool of cached ad responses and hands them out per request. Every read or
 * change of the response list happens under one lock object. A request's parameters select the
 * matching responses. A per-ads-type placement control, read from a shared map, sets how many
 * responses are kept back and defaults to 2. Taking a response marks it Busy and cached and moves
 * it to the end of the list, so list order tracks how recently each response was taken.
 */
package io.bidmachine;

import android.util.Pair;

import io.bidmachine.core.Logger2;
import io.bidmachine.internal.AdResponseProvider;
import io.bidmachine.protobuf.AdCachePlacementControl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import sorting.KindComparator;

public final class AdResponseManager implements AdResponseProvider {

    /**
     * Created lazily by getInstance with double-checked locking. It is volatile so that other
     * threads see a fully built instance.
     */
    public static volatile AdResponseManager instance;

    // Cache placement controls keyed by ads type name
    public static final ConcurrentHashMap placementControls = new ConcurrentHashMap();

    /**
     * Guards every access to responses. removeResponse updates the response object itself before
     * it takes this lock.
     */
    public final Object lock = new Object();

    public final ArrayList<AdResponse> responses = new ArrayList<>();

    public static AdResponseManager getInstance() {
        if (instance == null) {
            synchronized (AdResponseManager.class) {
                if (instance == null) {
                    instance = new AdResponseManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a Pair of price and response id for every response that matches the parameters,
     * whatever its status and whether or not it was shown. The list is new and is built under the
     * lock.
     */
    public final ArrayList collectPrices(AdRequestParameters params) {
        synchronized(lock) {
            ArrayList<Object> arrayList = new ArrayList();
            Iterator iterator = responses.iterator();
            while (iterator.hasNext()) {
                AdResponse response = (AdResponse)iterator.next();
                if (params.isParametersMatched(response.getAdRequestParameters())) {
                    arrayList.add(new Pair(Double.valueOf(response.getPrice()), response.responseId));
                }
            }
            return arrayList;
        }
    }

    public final List findIdleResponses(AdRequestParameters params) {
        synchronized(lock) {
            ArrayList arrayList = new ArrayList();
            for (AdResponse response : responses) {
                if (response.getStatus() == ResponseStatus.Idle &&
                        params.isParametersMatched(response.getAdRequestParameters())) {
                    arrayList.add(response);
                }
            }

            if (arrayList.isEmpty()) {
                return arrayList;
            } else {
                // Sorted by KindComparator(2), then cut to the retain count. A placement control
                // with max retain 3 and five idle matches gives the first three. No control, or a
                // value of 0 or below, gives 2.
                Collections.sort(arrayList, new KindComparator(2));
                int retainCount = 2;
                String str = params.getAdsType().getName();
                AdCachePlacementControl placementControl = (AdCachePlacementControl)placementControls.get(str);
                if (placementControl != null) {
                    retainCount = placementControl.getMaxRetainCount();
                }
                // The returned sublist is a view of this freshly built list, not of responses.
                return arrayList.subList(0, Math.min(retainCount <= 0 ? 2 : retainCount, arrayList.size()));
            }
        }
    }

    public final void removeResponse(AdResponse response) {
        Logger2.logMessage("AdResponseManager", new MessageSupplier(17, response));
        // The cached flag is cleared before the lock is taken, so the response reads as uncached
        // even while it is still in the list.
        response.setCached(false);
        synchronized (lock) {
            responses.remove(response);
            return;
        }
    }

    /**
     * Idle responses compete on price, and any response already shown is skipped. Only a strictly
     * higher price replaces the current best, so ties go to the earlier response in the list.
     */
    public final AdResponse takeBestResponse(AdRequestParameters adRequestParameters) {
        synchronized(lock) {
            AdResponse bestAdResponse = null;
            AdResponse firstBusyResponse = null;

            int maxRetainCount = 0;
            String str = adRequestParameters.getAdsType().getName();
            AdCachePlacementControl placementControl = (AdCachePlacementControl)placementControls.get(str);

            if (placementControl != null) {
                maxRetainCount = placementControl.getMaxRetainCount();
            }

            if (maxRetainCount <= 0) {
                maxRetainCount = 2;
            }

            int busyCount = 0;
            int i = 0; for (int j = responses.size(); i < j; i++) {
                AdResponse adResponse = responses.get(i);
                if (adResponse.wasShown() || !adRequestParameters.isParametersMatched(adResponse.getAdRequestParameters()))
                    continue;

                if (adResponse.getStatus() == ResponseStatus.Idle) {

                    if (bestAdResponse == null || adResponse.getPrice() > bestAdResponse.getPrice()) {
                        bestAdResponse = adResponse;
                    }
                    continue;
                }
                if (adResponse.getStatus() == ResponseStatus.Busy) {

                    // Once the matching busy count reaches the retain limit, the first busy
                    // response met is expired, emptied of requests and set Idle. Because taken
                    // responses move to the end, this is the one taken longest ago. It then
                    // competes on price and wins ties. Example with a limit of 2 and the list
                    // [Busy A at 1.0, Busy B at 3.0, Idle C at 2.0]: A is reset when B is reached
                    // and becomes the best, then C replaces it because 2.0 > 1.0.
                    busyCount++;
                    if (firstBusyResponse == null) {
                        firstBusyResponse = adResponse;
                    }

                    // Too many busy responses: release the oldest one so it can be reused
                    if (busyCount >= maxRetainCount) {

                        firstBusyResponse.expireAdRequests(null);
                        firstBusyResponse.clearAdRequestList();
                        firstBusyResponse.setStatus(ResponseStatus.Idle);

                        if (bestAdResponse == null || firstBusyResponse.getPrice() >= bestAdResponse.getPrice()) {
                            bestAdResponse = firstBusyResponse;
                            continue;
                        }

                    }
                }
            }

            // Returns null if nothing qualifies or if the best price fails the request's floor. A
            // busy response reset above stays Idle in that case.
            if (bestAdResponse == null || !adRequestParameters.isPricePassedByPriceFloor(bestAdResponse.getPrice())) {
                return null;
            }

            bestAdResponse.setCached(true);
            bestAdResponse.setStatus(ResponseStatus.Busy);

            Logger2.logMessage("AdResponseManager", new MessageSupplier(19, bestAdResponse));
            // Removing and re-adding puts the taken response last, so the next scan reaches older
            // busy responses first.
            responses.remove(bestAdResponse);
            responses.add(bestAdResponse);
            return bestAdResponse;
        }
    }
}
