package androidx.appcompat.widget;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/** Stand-in for AppCompat's tinted typed array, handing on to the platform's TypedArray. */
public final class r0_2 {
    public final TypedArray b;

    public r0_2(TypedArray array) {
        this.b = array;
    }

    public boolean n(int index) {
        return b.hasValue(index);
    }

    public int i(int index, int defaultValue) {
        return b.getInt(index, defaultValue);
    }

    public Drawable g(int index) {
        // Reads straight from the platform; AppCompat's tinted array resolves resource drawables
        // via AppCompatResources instead.
        return b.getDrawable(index);
    }

    public CharSequence m(int index) {
        return b.getText(index);
    }

    public boolean a(int index, boolean defaultValue) {
        return b.getBoolean(index, defaultValue);
    }

    public int k(int index, int defaultValue) {
        return b.getResourceId(index, defaultValue);
    }

    public ColorStateList c(int index) {
        return b.getColorStateList(index);
    }
}
