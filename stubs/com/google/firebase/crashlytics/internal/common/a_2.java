// Stands in for Crashlytics' report with its session id (a_2): the report payload (a) and the
// session id (b).
package com.google.firebase.crashlytics.internal.common;

public class a_2 {
    public final Object a;
    public final String b;

    public a_2(Object report, String sessionId) {
        a = report;
        b = sessionId;
    }
}
