// Stands in for transport-runtime's AlarmManagerSchedulerBroadcastReceiver (not on the class path):
// only its static field a, read by a runnable.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;

    private AlarmManagerSchedulerBroadcastReceiver() {
    }
}
