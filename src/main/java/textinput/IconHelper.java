/*
 * Static helpers for a text field's start icon button: tinting a private copy of its drawable,
 * re-tinting it for the button's current state, and matching clickability to the listeners it has.
 */
package textinput;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Tints the start icon and makes it clickable as its listeners say.
 */
public final class IconHelper {
    /**
     * Puts the tint list and mode on a mutated copy of the button's drawable when a list is given.
     */
    public static void applyIconTint(TextInputLayout layout, CheckableImageButton button, ColorStateList tintList, PorterDuff.Mode tintMode) {
        Drawable drawable = button.getDrawable();
        // Nothing is tinted without both a drawable and a tint list; a tint mode alone is ignored.
        if (drawable == null || tintList == null) {
            return;
        }
        // A new drawable from the constant state, mutated, so the tint does not reach other
        // drawables that share that state.
        drawable = drawable.getConstantState().newDrawable().mutate();
        drawable.setTintList(tintList);
        if (tintMode != null) {
            drawable.setTintMode(tintMode);
        }
        button.setImageDrawable(drawable);
    }

    /**
     * Re-applies the tint for the button's current drawable state.
     */
    public static void refreshIconDrawableState(TextInputLayout layout, CheckableImageButton button, ColorStateList tintList) {
        Drawable drawable = button.getDrawable();
        if (drawable == null || tintList == null) {
            return;
        }
        // Takes the list's colour for the button's current drawable state, falling back to the
        // default colour, and applies it as a one-colour list.
        int color = tintList.getColorForState(button.getDrawableState(), tintList.getDefaultColor());
        drawable.mutate().setTintList(ColorStateList.valueOf(color));
    }

    /**
     * Clickable and focusable exactly while the button has a click listener, long-clickable while it
     * has a long-click listener.
     */
    public static void setIconClickable(CheckableImageButton button, View.OnLongClickListener longClickListener) {
        boolean hasClickListener = button.hasOnClickListeners();
        button.setClickable(hasClickListener);
        button.setFocusable(hasClickListener);
        // Only whether the argument is null is read; the long-click listener itself is not
        // installed here.
        button.setLongClickable(longClickListener != null);
    }
}
