// Stands in for UMP consent SDK internal: the download helper; no member is called here.
package com.google.android.gms.internal.consent_sdk;

public class r {
}
