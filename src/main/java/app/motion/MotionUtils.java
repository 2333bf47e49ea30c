/*
 * Shared interpolator instances plus a clamped linear interpolation helper for animations.
 */
package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class MotionUtils {

  public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
  public static final FastOutSlowInInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
  public static final FastOutLinearInInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
  public static final LinearOutSlowInInterpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();
  public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

  /**
   * Maps fraction within [startFraction, endFraction] onto [startValue, endValue], clamping
   * outside it. For example, lerp(0, 100, 0.2, 0.6, 0.4) computes (0.4 - 0.2) / 0.4 = 0.5 and
   * returns 50, while fraction 0.1 returns 0 and 0.7 returns 100. If startFraction equals
   * endFraction and fraction equals both, the division is 0/0 and the result is NaN.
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
