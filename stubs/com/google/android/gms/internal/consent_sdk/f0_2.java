// Stands in for UMP consent SDK internal: the form provider.
package com.google.android.gms.internal.consent_sdk;

public class f0_2 {
}
