/*
 * One process-wide holder for the extras of the latest init response: setExtras replaces them,
 * getExtras reads them, and the volatile field lets other threads see the newest value.
 */
package io.bidmachine;

import android.content.Context;
import io.bidmachine.protobuf.InitResponse;

/**
 * The extras of the last init response.
 */
public final class ExtraParamsManager {
    private static final ExtraParamsManager INSTANCE = new ExtraParamsManager();

    private volatile InitResponse.Extras extras;

    public static ExtraParamsManager get() {
        return INSTANCE;
    }

    public void setExtras(Context context, InitResponse.Extras extras) {
        this.extras = extras;
    }

    public InitResponse.Extras getExtras() {
        return extras;
    }
}
