package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class MotionUtils {

  public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
  public static final t0.b_2 fastOutSlowInInterpolator = new t0.b_2();
  public static final t0.a_2 fastOutLinearInInterpolator = new t0.a_2();
  public static final t0.c_2 linearOutSlowInInterpolator = new t0.c_2();
  public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

  /**
   * Below startFraction this gives startValue and above endFraction endValue, linear in between.
   * lerp(0, 100, 0.2, 0.6, 0.4) = 100 × 0.2/0.4 = 50. Equal fractions give 0/0, NaN.
   */
  public static float lerp(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
    if (fraction < startFraction) {
      return startValue;
    }
    if (fraction > endFraction) {
      return endValue;
    }

    return startValue
      + (endValue - startValue) * ((fraction - startFraction) / (endFraction - startFraction));
  }
}
