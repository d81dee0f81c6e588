// Stands in for the protobuf-lite GeneratedMessageLite bundled (obfuscated) in the UMP SDK: message
// classes register their default instance; f(method) is each message's dynamic method table
// (1 is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance).
package com.google.android.gms.internal.consent_sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class d6_2 {
    private static final Map<Class<?>, d6_2> defaultInstances = new ConcurrentHashMap<>();

    public static void l(Class<?> type, d6_2 defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public abstract Object f(int method);
}
