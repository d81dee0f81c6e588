// Stands in for the bundled billing library's future listener node (obfuscated): the task (a), its
// executor (b) and the next listener (c).
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Executor;

public final class x0_2 {
    public final Runnable a;
    public final Executor b;
    public x0_2 c;

    public x0_2(Runnable task, Executor executor) {
        a = task;
        b = executor;
    }
}
