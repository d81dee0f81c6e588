package io.bidmachine.rendering.internal.groups;

import java.util.List;

/** The task groups of one ad phase, handed to the group runner together. */
public final class a_2 {
    public final List groups;

    public a_2(List groups) {
        this.groups = groups;
    }
}
