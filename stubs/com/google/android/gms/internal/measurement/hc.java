// Stands in for measurement SDK internal: the callback interface sent with a remote call.
package com.google.android.gms.internal.measurement;

public interface hc {
}
