/*
 * Builds the row shown at the start of a TextInputLayout: a checkable icon button followed by a
 * prefix text view, laid out horizontally in that order. The constructor reads the icon's tint,
 * drawable, description and checkable flag and the prefix's appearance, colour and text from the
 * styled attributes. The setters change the icon, and each visibility change runs through
 * updateVisibility, which hides the whole row when neither part shows. The prefix's padding is
 * taken from the layout's edit text and recomputed on every measure.
 */
package textinput;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.r0_2;
import androidx.appcompat.widget.v_2;
import androidx.core.widget.TextViewCompat;

import com.compassfree.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import p4.t_2;

import r4.c_2;

/**
 * Container of start icon-related elements in the TextInputLayout.
 *
 * <p>This view includes a {@link CheckableImageButton} for the start icon drawable, and some text for
 * prefix. It is responsible for setting up the accessibility properties for those elements.
 */
@SuppressLint("ViewConstructor")
public final class StartIconContainer extends LinearLayout {

    /**
     * Shows prefixText; it is hidden whenever prefixText is null or suppressed is true.
     */
    public final v_2 prefixTextView;
    /**
     * Kept as null rather than empty, so updateVisibility only needs a null test.
     */
    @Nullable
    public CharSequence prefixText;

    public final CheckableImageButton startIconView;
    @Nullable
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    @Nullable
    public View.OnLongClickListener longClickListener;
    /**
     * When true, the prefix stays hidden even if text is set; this class only reads it in
     * updateVisibility.
     */
    public boolean suppressed;

    public final TextInputLayout textInputLayout;

    public StartIconContainer(TextInputLayout textInputLayout, r0_2 typedArray) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;

        // The row starts hidden, and updateVisibility later decides whether it shows.
        setVisibility(GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.START));

        // Inflated without attaching, so that addView at the end of the constructor places the
        // icon before the prefix.
        startIconView =
                (CheckableImageButton)
                        LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);

        prefixTextView = new v_2(getContext(), null);

        if (c_2.d(getContext())) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) startIconView.getLayoutParams();
            lp.setMarginEnd(0);
        }

        // Clearing both listeners at the start still runs setIconClickable, so the button's
        // clickable state is set even when no listener is ever given.
        setStartIconOnClickListener(null);
        setStartIconOnLongClickListener(null);

        // Attribute indices into the TextInputLayout styleable.
        if (typedArray.n(62)) {
            // Tint list and mode are read before the drawable, because setStartIconDrawable passes
            // the current startIconTintList and startIconTintMode to IconHelper.applyIconTint.
            // Reading them later would leave the first drawable untinted.
            startIconTintList =
                    c_2.b(getContext(), typedArray, 62);
        }

        if (typedArray.n(63)) {
            startIconTintMode =
                    t_2.b(typedArray.i(63, -1), null);
        }

        // Description and checkable flag are only read when a drawable attribute is present;
        // checkable defaults to true.
        if (typedArray.n(61)) {
            setStartIconDrawable(typedArray.g(61));
            if (typedArray.n(60)) {
                setStartIconContentDescription(
                        typedArray.m(60));
            }
            startIconView.setCheckable(typedArray.a(59, true));
        }

        // Hidden until updateVisibility, below, shows it if there is prefix text.
        prefixTextView.setVisibility(View.GONE);

        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A polite live region lets accessibility services announce prefix changes without
        // interrupting.
        prefixTextView.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        TextViewCompat.setTextAppearance(
                prefixTextView, typedArray.k(55, 0));

        if (typedArray.n(56)) {
            prefixTextView.setTextColor(typedArray.c(56));
        }

        final CharSequence prefix = typedArray.m(54);
        // Both a null and an empty prefix store null, while the text view still gets the raw
        // value.
        prefixText = TextUtils.isEmpty(prefix) ? null : prefix;
        prefixTextView.setText(prefix);
        updateVisibility();

        addView(startIconView);
        addView(prefixTextView);
    }

    /**
     * A non-null drawable is tinted with the stored tint list and mode, shown, and has its state
     * refreshed. A null one hides the icon and clears both listeners and the description, so a
     * later drawable does not inherit them.
     */
    public void setStartIconDrawable(@Nullable Drawable drawable) {
        startIconView.setImageDrawable(drawable);

        if (drawable != null) {
            IconHelper.applyIconTint(
                    textInputLayout,
                    startIconView,
                    startIconTintList,
                    startIconTintMode);
            setStartIconVisible(true);
            IconHelper.refreshIconDrawableState(textInputLayout, startIconView, startIconTintList);
        } else {
            setStartIconVisible(false);
            setStartIconOnClickListener(null);
            setStartIconOnLongClickListener(null);
            setStartIconContentDescription(null);
        }
    }

    /**
     * Acts only when the visibility really changes, so repeated calls redo no padding or layout
     * work.
     */
    public void setStartIconVisible(boolean visible) {
        if ((startIconView.getVisibility() == View.VISIBLE) != visible) {
            startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    /**
     * Nothing is changed while textInputLayout.k is null. With the icon hidden, the prefix takes
     * the edit text's start padding so it lines up with the typed text. With the icon shown, the
     * start padding is 0. Top and bottom padding copy the edit text's compound padding.
     */
    public void updatePrefixPadding() {
        final EditText editText = textInputLayout.k;
        if (editText == null) {
            return;
        }

        final boolean isStartIconVisible = startIconView.getVisibility() == View.VISIBLE;
        final int paddingStart =
                isStartIconVisible
                        ? 0
                        : editText.getPaddingStart();
        prefixTextView.setPaddingRelative(
                paddingStart,
                editText.getCompoundPaddingTop(),
                getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding),
                editText.getCompoundPaddingBottom());
    }

    public void setStartIconOnClickListener(@Nullable View.OnClickListener onClickListener) {
        startIconView.setOnClickListener(onClickListener);
        // setIconClickable gets the stored long-click listener, so it always sees the current
        // long-click state whichever setter ran last.
        IconHelper.setIconClickable(startIconView, longClickListener);
    }

    /**
     * The listener is stored first, so a later setStartIconOnClickListener passes the same one to
     * setIconClickable.
     */
    public void setStartIconOnLongClickListener(@Nullable View.OnLongClickListener onLongClickListener) {
        longClickListener = onLongClickListener;
        startIconView.setOnLongClickListener(onLongClickListener);
        IconHelper.setIconClickable(startIconView, onLongClickListener);
    }

    public void setStartIconContentDescription(CharSequence contentDescription ){
        // The test is by reference, so an equal but distinct CharSequence is still set, and only
        // the same instance is skipped.
        if (startIconView.getContentDescription() != contentDescription) {
            startIconView.setContentDescription(contentDescription);
        }

    }

    /**
     * The row is visible if the icon is visible or the prefix shows; with the icon GONE and prefix
     * "$", the row and prefix are VISIBLE unless suppressed is true, which hides both.
     * textInputLayout.v() runs after both visibilities are set.
     */
    public void updateVisibility() {
        final boolean hasVisiblePrefix = prefixText != null && !suppressed;
        final int prefixTextViewVisibility =
                hasVisiblePrefix ? View.VISIBLE : View.GONE;
        final boolean hasStartIcon = startIconView.getVisibility() == VISIBLE;
        setVisibility((hasStartIcon || hasVisiblePrefix) ? View.VISIBLE : View.GONE);
        prefixTextView.setVisibility(prefixTextViewVisibility);

        textInputLayout.v();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputed on each measure so the prefix follows later padding changes on the edit text.
        updatePrefixPadding();
    }
}
