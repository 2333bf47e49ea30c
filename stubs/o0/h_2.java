package o0;

import android.widget.TextView;

/** Stand-in for AndroidX's text view helper: {@code f} sets a text appearance. */
public final class h_2 {
    public static void f(TextView view, int appearance) {
        view.setTextAppearance(appearance);
    }
}
