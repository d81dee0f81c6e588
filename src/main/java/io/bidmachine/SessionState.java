/*
 * Serves several unrelated roles in one class, chosen by kindId and by the constructor used. The
 * roles are the shared singleton with a lock object and a key map, and a preference-change handler
 * that parses GPP section ids. The others are a tracking callback that reports URL failures, an
 * init-request callback that stores and applies the init response, and a holder of targeting info
 * and data restrictions. primary and secondary hold different types in each role, so each method
 * works only on instances of the role it expects.
 */
package io.bidmachine;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import app.util.CommonUtils;

import io.bidmachine.core.Logger2;
import io.bidmachine.core.ResultCallback;
import io.bidmachine.core.ThreadUtils;
import io.bidmachine.models.DataRestrictions;
import io.bidmachine.models.TargetingInfo;
import io.bidmachine.protobuf.AdNetwork;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.tracking.TrackingTarget;
import io.bidmachine.util.DataUtils;
import io.bidmachine.utils.Errors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SessionState implements ResultCallback, InitializationParams {

    /**
     * Built by getInstance with kind 0, using double-checked locking.
     */
    public static volatile SessionState instance;

    /**
     * The consent preference keys that applyPreference switches on.
     */
    public static final String[] CONSENT_KEYS = new String[] {
            "IABConsent_SubjectToGDPR", "IABTCF_gdprApplies", "IABConsent_ConsentString",
            "IABTCF_TCString", "IABUSPrivacy_String",
            "IABGPP_HDR_GppString", "IABGPP_GppSID"
    };

    // Selects which role this instance plays and how primary/secondary are interpreted
    public final int kindId;

    /**
     * Holds, per role: the lock object (0), the listener (1), the URL list (2), the init session
     * id (3) or the targeting info (4).
     */
    public final Object primary;

    /**
     * Holds, per role: the key map (0), the parsed GPP section ids or null (1), the tracking
     * target (2), the init task (3) or the data restrictions (4). It is not final because kind 1
     * replaces it.
     */
    public Object secondary;

    public static SessionState getInstance() {
        if (instance == null) {
            synchronized(SessionState.class) {
                if (instance == null) {
                    instance = new SessionState(0);
                }
            }
        }
        return instance;
    }

    /**
     * A null or empty key, or a key not listed below, returns at once.
     */
    public void applyPreference(SharedPreferences sharedPref, String key) {
        if (TextUtils.isEmpty(key))
            return;
        switch (key) {

            case "IABTCF_gdprApplies":
                DataUtils.readInt(sharedPref, "IABTCF_gdprApplies", -1);
                return;

            case "IABGPP_GppSID": {
                String sectionIds = DataUtils.readString(sharedPref, "IABGPP_GppSID");
                if (TextUtils.isEmpty(sectionIds)) {
                    secondary = null;
                    return;
                } try {
                    // Splits on underscores and keeps each part that parses as an integer, so
                    // "2_7_x" gives [2, 7]. An absent or empty value leaves null.
                    String[] parts = sectionIds.split("_");
                    // A value made only of underscores splits into no parts and also yields null.
                    if (parts.length == 0) {
                        secondary = null;
                        return;
                    }
                    secondary = new ArrayList();
                    for (int i = 0, length = parts.length; i < length; i++) {
                        String part = parts[i];
                        Handler handler = ThreadUtils.handler;
                        Integer sectionId = null;
                        if (!TextUtils.isEmpty(part)) try {
                            sectionId = Integer.parseInt(part);
                        } catch (Throwable ignored) {

                        }
                        if (sectionId != null) {
                            ((ArrayList)secondary).add(sectionId);
                        }
                    }
                    return;

                } catch (Throwable throwable) {
                    // Any other failure is logged and clears the list to null.
                    Logger2.logThrowable(throwable);
                    secondary = null;
                    return;
                }
            }

            case "IABUSPrivacy_String":
                DataUtils.readString(sharedPref, "IABUSPrivacy_String");
                return;

            case "IABConsent_ConsentString":
                DataUtils.readString(sharedPref, "IABConsent_ConsentString");
                return;

            case "IABTCF_TCString":
                DataUtils.readString(sharedPref, "IABTCF_TCString");
                return;

            case "IABConsent_SubjectToGDPR": {
                String subjectToGdpr = DataUtils.readString(sharedPref, "IABConsent_SubjectToGDPR");
                if (subjectToGdpr != null) {
                    subjectToGdpr.equals("1");
                }
                return;
            }

            case "IABGPP_HDR_GppString":
                DataUtils.readString(sharedPref, "IABGPP_HDR_GppString");
                return;

            default:
                return;
        }
    }

    @Override
    public DataRestrictions getDataRestrictions() {
        // Only the targeting constructor stores a DataRestrictionsImpl in secondary. In other
        // roles secondary holds other types, so this cast fails or returns null.
        return (DataRestrictionsImpl) secondary;
    }

    @Override
    public TargetingInfo getTargetingInfo() {
        // Likewise, this is valid only for the targeting role.
        return (TargetingInfoImpl) primary;
    }

    public void removeEntry(String key) {
        // Locks on primary, which is the plain lock object of the kind 0 role; that role's
        // secondary is the HashMap.
        synchronized (primary) {
            ((HashMap)secondary).remove(key);
            return;
        }
    }

    @Override
    public boolean isTestMode() {
        return SdkCore.Companion.getInstance().getSdkFlag();
    }

    @Override
    public void onError(Object o) {
        // Kind 2 reports the failure as an Error tracking event for its URLs and target,
        // substituting a generic error when none is given. Every other kind treats secondary as
        // the init task and runs a ResponseExecutor built from the task's callback.
        switch(kindId) {
            case 2: {
                Errors error = (Errors)o;
                Errors reported = error == null ? Errors.withMessage("Failed to track URL") : error;
                TrackingDispatcher.reportEvent((List)primary, (TrackingTarget)secondary,
                        TrackEventType.Error.getActionValue(), reported);
                return;
            }
            default: {
                InitRequestTask task = (InitRequestTask)secondary;
                CallbackAdapter callback = task.callback;
                task.execute(new ResponseExecutor(callback, 1));
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object o) {
        switch (kindId) {
            case 2:
                return;
            default: {
                InitResponse response = (InitResponse)o;
                String initSessionId = (String)primary;
                InitRequestTask task = (InitRequestTask)secondary;
                // The task is completed first, so a null response only completes it.
                task.complete();
                if (response != null) {
                    Context context = task.context;
                    try {
                        // The response is stored as Base64 under initData, with its session id
                        // saved alongside. A storage failure is ignored, so the response is still
                        // applied.
                        String encoded = Base64.encodeToString(response.toByteArray(), 0);
                        SharedPreferences sharedPreferences = CommonUtils.getPreferences(context);
                        DataUtils.writeString(sharedPreferences, "initData", encoded);
                        sharedPreferences = CommonUtils.getPreferences(context);
                        DataUtils.writeString(sharedPreferences, "init_data_session_id", initSessionId);
                    } catch (Exception ignored) {}
                    CallbackAdapter callbackAdapter = task.callback;
                    SdkCore sdkCore = (SdkCore)callbackAdapter.owner;
                    // The owning SdkCore applies the response with the current session id and the
                    // init request's id. Extras and each listed ad network are then registered,
                    // but only if the core has a context.
                    sdkCore.applyInitResponse(SessionManager.get().getSessionId(), response, initSessionId);
                    if (sdkCore.getContext() != null) {
                        ExtraParamsManager.get().setExtras(sdkCore.getContext(), response.getExtras());
                        Context sdkContext = sdkCore.getContext();
                        List<AdNetwork> adNetworksList = response.getAdNetworksList();
                        if (adNetworksList != null) {
                            for (AdNetwork network : adNetworksList) {
                                NetworkRegistry.registerInitNetwork(sdkContext, network);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Kind 1 keeps a listener bound to this instance in primary and leaves secondary null. Every
     * other kind gets a fresh lock object and an empty HashMap.
     */
    public SessionState(int kind) {
        kindId = kind;
        switch(kind) {

            case 1:
                primary = new PreferenceChangeListener(this);
                return;

            default:
                primary = new Object();
                secondary = new HashMap();
                return;
        }
    }

    /**
     * Targeting role (kind 4): primary wraps the parameters in a TargetingInfoImpl, and secondary
     * holds the restrictions.
     */
    public SessionState(TargetingParams targetingParams, DataRestrictionsImpl dataRestrictions) {
        kindId = 4;
        primary = new TargetingInfoImpl(targetingParams);
        secondary = dataRestrictions;
    }

    /**
     * Init callback role (kind 3): holds the task and the session id that is saved with the
     * response on success.
     */
    public SessionState(InitRequestTask task, String initSessionId) {
        kindId = 3;
        secondary = task;
        primary = initSessionId;
    }

    /**
     * Tracking callback role (kind 2): holds the URLs and the target that are reported on error.
     */
    public SessionState(ArrayList urls, TrackingTarget trackingTarget) {
        kindId = 2;
        primary = urls;
        secondary = trackingTarget;
    }
}
