// Stands in for an obfuscated merged function class; kind 14 reads the dropped-event rows
// (log_source, reason, events_dropped_count) of a cursor into the map and returns the client metrics.
package com.applovin.impl;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class u9 implements Function {
    public final int kind;
    public final Object owner;
    public final Object map;
    public final Object builder;

    public u9(int kind, Object owner, Object map, Object builder) {
        this.kind = kind;
        this.owner = owner;
        this.map = map;
        this.builder = builder;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        Map byLogSource = (Map) map;
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            List rows = (List) byLogSource.get(logSource);
            if (rows == null) {
                rows = new ArrayList();
                byLogSource.put(logSource, rows);
            }
            rows.add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        return new v0.a_2(byLogSource);
    }
}
