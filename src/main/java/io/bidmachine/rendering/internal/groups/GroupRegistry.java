package io.bidmachine.rendering.internal.groups;

import java.util.HashSet;
import java.util.Set;

/** Names of the task groups active now (lock on activeGroups to read or change it). */
public final class GroupRegistry {
    public final Set<String> activeGroups = new HashSet<>();
}
