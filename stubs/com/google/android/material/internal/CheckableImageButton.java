package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** Stand-in for Material's CheckableImageButton: the platform's ImageButton that records whether it is checkable. */
public class CheckableImageButton extends ImageButton {
    public boolean checkable = true;

    public CheckableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the flag; Material's CheckableImageButton also implements Checkable.
     */
    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }
}
