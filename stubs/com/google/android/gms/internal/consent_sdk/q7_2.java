// Stands in for UMP consent SDK internal: a provider of one dependency.
package com.google.android.gms.internal.consent_sdk;

public interface q7_2 {
    Object zzb();
}
