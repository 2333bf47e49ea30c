package t0;

import android.view.animation.PathInterpolator;

/** Stand-in for AndroidX's fast-out-slow-in interpolator. */
public final class b_2 extends PathInterpolator {
    public b_2() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
