/*
 * Buffers creative ids in pending until process moves them all into processed at once; add and
 * process lock the same handler, so an id added meanwhile is never lost.
 */
package io.bidmachine;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects creative ids and hands them on together.
 */
public final class AdCridThreadHandler {
    public final List<String> pending = new ArrayList<>();
    public final List<String> processed = new ArrayList<>();

    public synchronized void add(String crid) {
        pending.add(crid);
    }

    public static void process(AdCridThreadHandler handler) {
        synchronized (handler) {
            handler.processed.addAll(handler.pending);
            handler.pending.clear();
        }
    }
}
