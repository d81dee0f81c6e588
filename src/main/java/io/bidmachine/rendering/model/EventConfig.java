package io.bidmachine.rendering.model;

import java.util.List;

/** What an event runs: its task groups, and a permission to ask first (null or blank for none). */
public class EventConfig {
    public final List actions;
    public final String permission;

    public EventConfig(List actions, String permission) {
        this.actions = actions;
        this.permission = permission;
    }
}
