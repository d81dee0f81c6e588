// Stands in for the Play Games v2 status helper: a SecurityException from the service fails the task as not signed in.
package com.google.android.gms.games;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GamesStatusUtils {
    private GamesStatusUtils() {
    }

    public static void zzb(TaskCompletionSource source, SecurityException e) {
        source.trySetException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED, e.getMessage())));
    }
}
