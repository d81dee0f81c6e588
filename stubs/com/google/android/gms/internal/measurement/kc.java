// Stands in for measurement SDK internal: the client that holds the connected service.
package com.google.android.gms.internal.measurement;

public class kc {
    public final jc service;

    public kc(jc service) {
        this.service = service;
    }

    public jc getService() {
        return service;
    }
}
