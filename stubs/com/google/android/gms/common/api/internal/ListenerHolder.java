// Stands in for play-services-base ListenerHolder (not on the class path): holds one listener.
package com.google.android.gms.common.api.internal;

public final class ListenerHolder<L> {
    private volatile L listener;

    public ListenerHolder(L listener) {
        this.listener = listener;
    }

    public L getListener() {
        return listener;
    }

    public void clear() {
        listener = null;
    }
}
