/*
 * Value holder for one user property of an app. The constructor requires a non-empty appId and
 * name and a non-null value, while origin is stored without a check.
 */
package app.measurement.service;

import com.google.android.gms.common.internal.Preconditions;

public final class UserPropertyRecord {
    public final String appId;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object value;

    public UserPropertyRecord(String appId, String origin, String name, long timeStamp, Object value) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotNull(value);
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.timestamp = timeStamp;
        this.value = value;
    }
}
