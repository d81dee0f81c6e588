// Stands in for UMP consent SDK internal: the app data; no member is called here.
package com.google.android.gms.internal.consent_sdk;

public class w_2 {
}
