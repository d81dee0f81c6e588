// Stands in for UMP consent SDK internal: the path handler helper; no member is called here.
package com.google.android.gms.internal.consent_sdk;

public class t {
}
