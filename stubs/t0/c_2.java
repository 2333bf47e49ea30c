package t0;

import android.view.animation.PathInterpolator;

/** Stand-in for AndroidX's linear-out-slow-in interpolator. */
public final class c_2 extends PathInterpolator {
    public c_2() {
        super(0f, 0f, 0.2f, 1f);
    }
}
