// Stands in for UMP consent SDK internal: the request parameters; no member is called here.
package com.google.android.gms.internal.consent_sdk;

public class i_2 {
}
