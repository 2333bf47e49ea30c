/*
 * Runnable that swaps the splash for the compass screen: it drops the splash fragment, adds a new
 * CompassView with its touch listener to compass_area, then either reports a missing magnetic
 * sensor or starts sensor updates and the calibration prompt. It reads the activity's resumed flag
 * and the static preferences, and touches views, so it runs on the main thread after onCreate.
 */
package app.splash;

import android.app.Fragment;
import android.hardware.Sensor;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.dialogs.CalibrateDialog;
import app.dialogs.ErrorDialog;
import app.dialogs.SplashFragment;

import com.compassfree.R;
import com.gamma.compass.CompassActivity;

import compass.CompassTouchListener;
import compass.CompassView;
import compass.EmptyAdCallback;

/**
 * Brings up the compass screen in place of the splash, once.
 */
public final class MainLauncher implements Runnable {
    public final CompassActivity activity;

    public MainLauncher(CompassActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A compass view already built means an earlier run finished, so later runs do nothing.
        if (activity.compassView != null) {
            return;
        }
        Fragment splash = activity.getFragmentManager().findFragmentByTag(SplashFragment.TAG);
        if (splash != null) {
            activity.getFragmentManager().beginTransaction().remove(splash).commit();
        }

        ViewGroup area = activity.findViewById(R.id.compass_area);
        activity.compassView = new CompassView(activity, new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));
        activity.compassView.setOnTouchListener(new CompassTouchListener(activity));
        area.addView(activity.compassView);

        // With no magnetic sensor no heading can be worked out, so only the error dialog is shown:
        // no sensor registration and no calibration prompt.
        if (activity.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {
            new ErrorDialog().show(activity.getFragmentManager(), "error");
        } else {
            // While paused, registration is left to onResume, which will then find compassView
            // set.
            if (activity.resumed) {
                activity.registerSensors();
            }
            if (CompassActivity.preferences.getBoolean("show_calibrate", true)) {
                CalibrateDialog dialog = new CalibrateDialog();
                dialog.listener = new EmptyAdCallback();
                dialog.show(activity.getFragmentManager(), "calibrate");
            }
        }
    }
}
