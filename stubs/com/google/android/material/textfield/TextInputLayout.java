package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.r0_2;

import com.compassfree.R;

import textinput.StartIconContainer;

/**
 * Stand-in for Material's TextInputLayout: a FrameLayout that creates the StartIconContainer from its
 * attributes, keeps an added EditText as {@code k}, and in {@code v()} moves that edit text's start
 * past the start container while the container shows.
 */
public class TextInputLayout extends FrameLayout {
    public EditText k;
    public final StartIconContainer startLayout;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // StartIconContainer reads the prefix and start icon attributes at positions 54 to 63.
        int[] styleable = new int[64];
        System.arraycopy(R.styleable.TextInputLayout, 0, styleable, 54, 3);
        System.arraycopy(R.styleable.TextInputLayout, 3, styleable, 59, 5);
        TypedArray array = context.obtainStyledAttributes(attrs, styleable);
        startLayout = new StartIconContainer(this, new r0_2(array));
        array.recycle();
        addView(startLayout);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // A second EditText replaces k here, where Material's TextInputLayout throws
        // IllegalArgumentException once it already has one; this stub is also a FrameLayout, where
        // Material's is a LinearLayout.
        if (child instanceof EditText) {
            k = (EditText) child;
            v();
        }
    }

    public void v() {
        if (k == null || startLayout == null) {
            return;
        }
        int start = 0;
        if (startLayout.getVisibility() == VISIBLE) {
            startLayout.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            start = startLayout.getMeasuredWidth();
        }
        ((MarginLayoutParams) k.getLayoutParams()).setMarginStart(start);
        k.requestLayout();
    }
}
