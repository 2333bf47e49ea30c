package compass;

import android.view.MotionEvent;
import android.view.View;

import com.gamma.compass.CompassActivity;

public final class CompassTouchListener implements View.OnTouchListener {

    public final CompassActivity activity;

    public CompassTouchListener(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        int width = view.getWidth();
        int height = view.getHeight();
        float touchX = motionevent.getX();
        float touchY = motionevent.getY();
        // Every event is consumed.
        if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
            activity.lastTouchX = touchX;
            activity.lastTouchY = touchY;
        } else if (motionevent.getAction() == MotionEvent.ACTION_MOVE) {
            // Both vectors run from the view's centre.
            float deltaX1 = touchX - width / 2f;
            float deltaY1 = touchY - height / 2f;
            float deltaX2 = activity.lastTouchX - width / 2f;
            float deltaY2 = activity.lastTouchY - height / 2f;
            // The cross product over the product of the vector lengths is the sine of the angle
            // between them. For example, about a centre of (225,225), current (325,225) and last
            // (225,325) give cross 10000 over 10000, so asin(-1) is -90°. A touch exactly at the
            // centre gives NaN, which fails the 0.1 test below.
            float cross = deltaX1 * deltaY2 - deltaX2 * deltaY1;
            float dot1 = deltaX1 * deltaX1 + deltaY1 * deltaY1;
            float dot2 = deltaX2 * deltaX2 + deltaY2 * deltaY2;
            // Angle in degrees swept around the dial centre since the last touch point
            float alpha = (float) ((float) Math.asin(-(float) (cross / Math.sqrt(dot1 * dot2))) * 57.29577951308232);
            // Keeps the last ten angles, with the newest at index 9.
            for (int i = 1; i < 10; i++) {
                activity.angleHistory[i - 1] = activity.angleHistory[i];
            }
            activity.angleHistory[9] = alpha;
            // Moves of 0.1° or less keep the old anchor point, so slow drags add up until they
            // pass the threshold.
            if (Math.abs(alpha) > 0.1) {
                activity.lastTouchX = touchX;
                activity.lastTouchY = touchY;
                activity.bezelDegrees -= alpha;
                activity.compassView.setBezelDegrees(activity.bezelDegrees);
            }
        }
        return true;
    }
}
