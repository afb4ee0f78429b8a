/*
 * Stands in for androidx.databinding.adapters.Converters of databinding-adapters, which no registry serves.
 */
package androidx.databinding.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

/**
 * The conversions that the bindings call to pass a colour where a drawable or a colour list is set.
 */
public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
