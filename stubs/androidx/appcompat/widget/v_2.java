package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for AppCompat's text view: the platform's TextView. */
public class v_2 extends TextView {
    public v_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
