// Stands in for measurement SDK internal: storage settings source.
package com.google.android.gms.internal.measurement;

public class uf {
    public final zd settings;
    public final nf info;

    public uf(zd settings, nf info) {
        this.settings = settings;
        this.info = info;
    }

    public zd d() {
        return settings;
    }

    public nf b() {
        return info;
    }
}
