// Stands in for the protobuf-lite GeneratedMessageLite.Builder bundled (obfuscated) in the UMP SDK:
// starts from a new instance of the message whose default instance it is given.
package com.google.android.gms.internal.consent_sdk;

public class b6_2 {
    protected final d6_2 defaultInstance;
    protected d6_2 instance;

    public b6_2(d6_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (d6_2) defaultInstance.f(4);
    }
}
