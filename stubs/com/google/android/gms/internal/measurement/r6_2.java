// Stands in for the measurement SDK's event-editing (EES) runtime (r6_2). It holds no rules, so
// a() applies nothing: it records the event as original and current and creates no events.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class r6_2 {
    public final Result c = new Result();

    public boolean a(b event) throws g7_2 {
        if (event == null) {
            throw new g7_2("No event");
        }
        c.originalEvent = event;
        c.currentEvent = event.clone();
        c.createdEvents.clear();
        return false;
    }

    /** The outcome of the last run: the event as given, as edited, and the events created. */
    public static final class Result {
        public Object originalEvent;
        public Object currentEvent;
        public final ArrayList<Object> createdEvents = new ArrayList<>();
    }
}
