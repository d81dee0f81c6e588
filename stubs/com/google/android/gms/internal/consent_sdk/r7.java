// Stands in for UMP consent SDK internal: a factory of one dependency.
package com.google.android.gms.internal.consent_sdk;

public interface r7 extends q7_2 {
}
