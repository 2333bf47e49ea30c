package b0;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for AndroidX's ContextCompat: {@code c} gets a drawable. */
public final class a_2 {
    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }
}
