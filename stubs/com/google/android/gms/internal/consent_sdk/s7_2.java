// Stands in for UMP consent SDK internal: a provider of one dependency (obfuscated).
package com.google.android.gms.internal.consent_sdk;

public interface s7_2 extends q7_2 {
}
