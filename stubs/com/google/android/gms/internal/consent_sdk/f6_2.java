// Stands in for the protobuf-lite ProtobufList interface bundled (obfuscated) in the UMP SDK.
package com.google.android.gms.internal.consent_sdk;

import java.util.List;

public interface f6_2 extends List {
}
