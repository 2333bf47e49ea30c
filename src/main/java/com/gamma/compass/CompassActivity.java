/*
 * Compass screen host: onCreate sets the layout, shows the splash on a first start, points the ads
 * initializer's listener at LoadStateImpl and queues an AdLoadTask until the ads SDK is ready.
 * MainLauncher later builds compassView; sensors are registered only while resumed and once that
 * view exists, and each reading updates the dial. The static preferences and screenWidth are
 * shared with other classes.
 */
package com.gamma.compass;

import android.app.Activity;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import adsupport.AdHolder;

import app.ads.MobileAdsInitializer;
import app.dialogs.SplashFragment;
import app.splash.SplashAdState;

import callbacks.LoadStateImpl;

import com.compassfree.R;

import compass.AdLoadTask;
import compass.CompassView;

public class CompassActivity extends Activity implements SensorEventListener {
    public static SharedPreferences preferences;
    /**
     * Rewritten on every onCreate from the display width in pixels.
     */
    public static int screenWidth;

    public AdHolder adHolder;
    public CompassView compassView;
    public float lastTouchX;
    public float lastTouchY;
    /**
     * The last ten drag angles, newest last.
     */
    public float[] angleHistory = new float[10];
    public float bezelDegrees = 0f;

    public SensorManager sensorManager;
    /**
     * True between onResume and onPause; MainLauncher reads it to decide whether to register
     * sensors itself.
     */
    public boolean resumed;
    /**
     * Latest readings, null until the first event of each kind; a heading needs both.
     */
    public float[] gravity;
    public float[] geomagnetic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        setContentView(R.layout.activity_compass);
        adHolder = new AdHolder();
        adHolder.container = findViewById(R.id.ad_container);
        // On recreation the fragment manager restores the splash itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.splash, new SplashFragment(), SplashFragment.TAG).commit();
        }

        // The full-screen ad's paid events go to the listener that the banner holder installs.
        MobileAdsInitializer.instance.listener = LoadStateImpl.INSTANCE;
        // The task waits until the ads SDK is initialized and gets the showAd flag as it stands at
        // this moment.
        MobileAdsInitializer.runWhenInitialized(this, new AdLoadTask(new AdsCallback(this), SplashAdState.showAd));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        registerSensors();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        sensorManager.unregisterListener(this);
    }

    /**
     * Feeds the heading to the dial once the compass screen is up.
     */
    public void registerSensors() {
        // Before MainLauncher builds the dial there is nothing to feed, so the call from onResume
        // does nothing early on.
        if (compassView == null) {
            return;
        }
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Copied because the framework may reuse the event's array for later events.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        float[] rotation = new float[9];
        // getRotationMatrix returns false when the two readings give no usable matrix; the dial
        // then keeps its last value.
        if (gravity != null && geomagnetic != null && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = SensorManager.getOrientation(rotation, new float[3]);
            float heading = (float) Math.toDegrees(orientation[0]);
            // Azimuth arrives in -180..180 degrees; adding 360 and taking the remainder maps it to
            // 0..360, e.g. -90 becomes 270.
            compassView.setDegrees((heading + 360f) % 360f);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Hands the activity to the ad load task.
     */
    public static final class AdsCallback {
        public final CompassActivity activity;

        public AdsCallback(CompassActivity activity) {
            this.activity = activity;
        }
    }
}
