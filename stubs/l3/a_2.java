// Stands in for Crashlytics' native component holder (renamed): b holds the component once available.
package l3;

import java.util.concurrent.atomic.AtomicReference;

public final class a_2 {
    public final AtomicReference b = new AtomicReference();
}
