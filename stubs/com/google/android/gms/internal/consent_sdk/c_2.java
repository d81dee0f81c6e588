// Stands in for UMP consent SDK internal: the consent information object.
package com.google.android.gms.internal.consent_sdk;

public class c_2 {
}
