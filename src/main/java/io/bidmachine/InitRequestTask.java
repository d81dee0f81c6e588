package io.bidmachine;

import android.content.Context;
import android.content.SharedPreferences;
import app.util.CommonUtils;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.util.DataUtils;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One init request and the last init response it was answered with: at first the one stored by an
 * earlier run ("initData" with the session id it was requested under).
 */
public final class InitRequestTask {
    public final Context context;
    public final CallbackAdapter callback;
    public final AtomicBoolean completed = new AtomicBoolean(false);
    public volatile AdNetworkResponse lastResponse;

    public InitRequestTask(Context context, CallbackAdapter callback) {
        this.context = context;
        this.callback = callback;
        SharedPreferences preferences = CommonUtils.getPreferences(context);
        byte[] initData = DataUtils.decodeBase64(0, DataUtils.readString(preferences, "initData"));
        if (initData != null) {
            try {
                lastResponse = new AdNetworkResponse(InitResponse.parseFrom(initData),
                        DataUtils.readString(preferences, "init_data_session_id"));
            } catch (IOException | RuntimeException unreadable) {
                // Data this build cannot read is left for the next response to replace.
            }
        }
    }

    /**
     * Runs the step with the last response, when there is one.
     */
    public void execute(Executable executable) {
        AdNetworkResponse response = lastResponse;
        if (response != null) {
            executable.execute(response);
        }
    }

    /**
     * The first completion finishes the SDK's initialization.
     */
    public void complete() {
        if (completed.compareAndSet(false, true)) {
            ((SdkCore) callback.owner).notifyInitializationFinished();
        }
    }
}
