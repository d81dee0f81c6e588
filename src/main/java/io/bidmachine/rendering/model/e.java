package io.bidmachine.rendering.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Merges two configurations of the same event and key: the task groups of both, first ones first,
 * and the first item's permission text unless it is blank.
 */
public final class e implements Function2<Object, Object, Object> {
    public static final e a = new e();

    @Override
    public Object invoke(Object first, Object second) {
        z_2 older = (z_2) first;
        z_2 newer = (z_2) second;
        List groups = new ArrayList(older.c);
        groups.addAll(newer.c);
        String text = older.b != null && !older.b.trim().isEmpty() ? older.b : newer.b;
        return new z_2(older.a, text, groups, older.d);
    }
}
