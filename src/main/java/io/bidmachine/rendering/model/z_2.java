package io.bidmachine.rendering.model;

import java.util.List;

/**
 * One configured event of a component (key d): its type a, the permission text b to ask first
 * (null or blank for none) and its task groups c. It is the EventConfig the event engine runs.
 */
public final class z_2 extends EventConfig {
    public final EventType a;
    public final String b;
    public final List c;
    public final String d;

    public z_2(EventType type, String text, List groups, String key) {
        super(groups, text);
        this.a = type;
        this.b = text;
        this.c = groups;
        this.d = key;
    }
}
