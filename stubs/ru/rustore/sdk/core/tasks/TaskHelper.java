// Stands in for the RuStore core SDK's task helper: a finished task cancels the coroutine scope that ran it.
package ru.rustore.sdk.core.tasks;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class TaskHelper {
    private TaskHelper() {
    }

    public static void a(CoroutineScope scope, Throwable th) {
        CancellationException cause = null;
        if (th != null) {
            cause = new CancellationException(th.getMessage());
            cause.initCause(th);
        }
        CoroutineScopeKt.cancel(scope, cause);
    }
}
