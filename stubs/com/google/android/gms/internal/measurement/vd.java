// Stands in for measurement SDK internal: suppliers of the snapshot path parts and the local flag file path.
package com.google.android.gms.internal.measurement;

public final class vd implements y2.r {
    private final Object owner;
    private final Object value;
    private final int kind;

    public vd(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return Integer.toString(((x1_2) value).d());
            case 2:
                return ((wc) owner).b.getFilesDir() + "/phenotype/" + value + ".pb";
            default:
                return String.valueOf(value);
        }
    }
}
