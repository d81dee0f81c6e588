// Stands in for material internal (MaterialAttributes): resolves a theme attribute to a resource id or throws.
package r2;

import android.content.Context;
import android.util.TypedValue;

public final class b {
    private b() {
    }

    public static int b(Context context, int attr, String component) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    component, context.getResources().getResourceName(attr)));
        }
        return value.resourceId != 0 ? value.resourceId : value.data;
    }
}
