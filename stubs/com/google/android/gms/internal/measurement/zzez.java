// Stands in for Firebase measurement's service wrapper: a runs a queued task.
package com.google.android.gms.internal.measurement;
public class zzez {
    public void a(Runnable task) { task.run(); }
}
