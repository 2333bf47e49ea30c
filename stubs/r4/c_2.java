package r4;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.r0_2;

/** Stand-in for Material's resources helper: {@code b} reads colours, {@code d} tells a font scale of 1.3 or more. */
public final class c_2 {
    public static ColorStateList b(Context context, r0_2 array, int index) {
        return array.c(index);
    }

    public static boolean d(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
