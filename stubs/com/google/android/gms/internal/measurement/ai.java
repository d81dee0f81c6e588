// Stands in for an obfuscated captured execution context (measurement SDK build).
package com.google.android.gms.internal.measurement;

public final class ai {
}
