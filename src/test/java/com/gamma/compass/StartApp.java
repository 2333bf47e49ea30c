/*
 * Registers an accelerometer and a magnetometer with the shadow sensor manager, builds the
 * activity, and checks for the splash fragment before and after one second of main-looper time. It
 * then feeds one fixed pair of readings for 60 frames, drawing the content view into a single
 * bitmap each time. Finally it prints the heading, the dialogs found by tag and the banner state,
 * and writes the last frame out.
 */
package com.gamma.compass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;

import app.dialogs.SplashFragment;

/**
 * Starts the app as a user does, on a device with a compass: mvn -q test -Dtest=StartApp
 * [-Daccel=x,y,z] [-Dmagnetic=x,y,z]. Prints what the screen holds and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        // Both sensors are added before the activity is built, so they already exist while its
        // setup runs; event() also looks them up through getDefaultSensor.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));

        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        System.out.println("Splash shown: " + (activity.getFragmentManager().findFragmentByTag(SplashFragment.TAG) != null));
        // Advances the main looper's clock by one second and runs every task posted for that span,
        // so work posted with a delay of up to one second has run before the second check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Splash shown after the ad step: " + (activity.getFragmentManager().findFragmentByTag(SplashFragment.TAG) != null));

        float[] accel = values(System.getProperty("accel", "0,0,9.81"));
        float[] magnetic = values(System.getProperty("magnetic", "20,0,-40"));
        View content = activity.findViewById(android.R.id.content);
        // Uses the size that setup's layout gave the content view; a zero width or height makes
        // createBitmap throw IllegalArgumentException.
        Bitmap screen = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        // A device at rest sends the same readings at every frame, and each frame eases the dial.
        for (int frame = 0; frame < 60; frame++) {
            activity.onSensorChanged(event(sensors, Sensor.TYPE_ACCELEROMETER, accel));
            activity.onSensorChanged(event(sensors, Sensor.TYPE_MAGNETIC_FIELD, magnetic));
            // Clearing before each draw leaves only the last frame in the saved PNG.
            screen.eraseColor(Color.WHITE);
            content.draw(new Canvas(screen));
        }
        // The heading is 360 minus degrees, rounded, then taken mod 360: degrees 90 gives 270, and
        // degrees 0 gives 360, which becomes 0.
        System.out.println("Heading: " + Math.round(360f - activity.compassView.degrees) % 360 + " degrees; dial turned to " + Math.round(activity.compassView.currentAngle));
        for (String tag : new String[]{"calibrate", "error"}) {
            Fragment dialog = activity.getFragmentManager().findFragmentByTag(tag);
            System.out.println("Dialog " + tag + ": " + (dialog != null ? "shown" : "none"));
        }
        System.out.println("Banner shown: " + (activity.adHolder.container.getVisibility() == View.VISIBLE));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file.getPath());
    }

    /**
     * Reads only the first three comma-separated numbers: "0,0,9.81" gives {0, 0, 9.81}. Fewer
     * parts throw ArrayIndexOutOfBoundsException, extra parts are ignored, and a non-number throws
     * NumberFormatException.
     */
    private static float[] values(String text) {
        String[] parts = text.split(",");
        return new float[]{Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), Float.parseFloat(parts[2])};
    }

    private static SensorEvent event(SensorManager sensors, int type, float[] values) {
        SensorEvent event = org.robolectric.shadows.SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(type)).setValues(values.clone()).build();
        return event;
    }
}
