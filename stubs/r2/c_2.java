// Stands in for material internal (MaterialResources): a color state list from a styled attribute.
package r2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class c_2 {
    private c_2() {
    }

    public static ColorStateList a(Context context, TypedArray array, int index) {
        int id = array.getResourceId(index, 0);
        if (id != 0) {
            ColorStateList list = context.getResources().getColorStateList(id, context.getTheme());
            if (list != null) {
                return list;
            }
        }
        return array.getColorStateList(index);
    }
}
