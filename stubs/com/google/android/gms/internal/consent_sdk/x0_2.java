// Stands in for UMP consent SDK internal: the consent store; no member is called here.
package com.google.android.gms.internal.consent_sdk;

public class x0_2 {
}
