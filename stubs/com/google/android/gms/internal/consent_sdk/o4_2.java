// Stands in for an obfuscated UMP SDK protobuf-lite field type (a nested message); no member is called here.
package com.google.android.gms.internal.consent_sdk;

public abstract class o4_2 extends d6_2 {
}
