/*
 * Robolectric tests of the whole app: the splash giving way to the dial when the ad step settles
 * or after the ten-second fallback, sensor and drag input turning dial and bezel, the calibration
 * and error dialogs, and the ads initializer's queue, app-open timing, retries, banner sizing and
 * paid events. Static ad and splash state is reset before every test, and start() idles the main
 * looper for a second so queued start-up work runs.
 */
package com.gamma.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

import ads.MyApplication;
import app.ads.AdPaidEventForwarder;
import app.ads.BannerAdHolder;
import app.ads.DelayedAdShow;
import app.ads.MobileAdsInitializer;
import app.ads.PaidEventForwarder;
import app.dialogs.CalibrateDialog;
import app.dialogs.ErrorDialog;
import app.dialogs.SplashFragment;
import app.splash.SplashAdState;
import compass.AdLoadTask;
import compass.EmptyAdCallback;
import d2.g_2;
import k2.s2_2;

@RunWith(RobolectricTestRunner.class)
public class CompassAppTest {
    SensorManager sensors;

    @Before
    public void reset() {
        // Static state outlives a test, so each one begins with nothing queued, the SDK
        // uninitialized and the splash waiting with its ad allowed.
        MobileAdsInitializer.pendingTasks.clear();
        MobileAdsInitializer.initializing = false;
        MobileAdsInitializer.initialized = false;
        MobileAdsInitializer.instance = new MobileAdsInitializer();
        SplashAdState.showAd = true;
        SplashAdState.adFinished = false;
        SplashAdState.pendingNavigation = null;
        // The s2_2 fields are put back too, since one test sets c before starting.
        s2_2.c().c = false;
        s2_2.c().d = false;
        s2_2.c().b.clear();
        sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Sensors are added before the activity is built because MainLauncher looks up the magnetic
     * sensor when it runs; the one-second idle lets queued tasks and posted callbacks run.
     */
    CompassActivity start(boolean withSensors) {
        if (withSensors) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        }
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * One line per paid event, so the count is the number of paid events delivered.
     */
    static long paidLogLines() {
        return ShadowLog.getLogsForTag("LoadState").size();
    }

    @Test
    public void startShowsSplash() {
        // Built without idling the looper, so the splash is still up and no dial exists yet.
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof MyApplication);
        SplashFragment splash = (SplashFragment) activity.getFragmentManager().findFragmentByTag(SplashFragment.TAG);
        assertNotNull(splash.getView());
        assertNull(activity.compassView);
    }

    @Test
    public void splashGivesWayToCompassWhenAdStepSettles() {
        // After the idle in start(), the pending navigation has run and been cleared, the splash
        // is gone and the dial sits in compass_area.
        CompassActivity activity = start(true);
        assertTrue(SplashAdState.adFinished);
        assertNull(SplashAdState.pendingNavigation);
        assertNull(activity.getFragmentManager().findFragmentByTag(SplashFragment.TAG));
        assertEquals(activity.compassView.getParent(), activity.findViewById(com.compassfree.R.id.compass_area));
    }

    @Test
    public void splashFallsBackAfterTenSeconds() {
        // Another start of the ads SDK is in flight and never completes.
        s2_2.c().c = true;
        // Timeline: start() idles 1 s, 8 s more makes 9, short of the fallback, so no dial; 2 s
        // more makes 11, past 10, so the dial is up and showAd is off as after stopAds.
        CompassActivity activity = start(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertNull(activity.compassView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(activity.compassView);
        assertFalse(SplashAdState.showAd);
    }

    @Test
    public void sensorReadingsTurnDialAgainstHeading() {
        CompassActivity activity = start(true);
        // Lying flat with magnetic north to the device's right: the heading is west, 270 degrees.
        send(Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
        send(Sensor.TYPE_MAGNETIC_FIELD, 20, 0, -40);
        // For the 270 degree heading the test expects the dial's degrees to read 90.
        assertEquals(90f, activity.compassView.degrees, 0.5f);
        activity.compassView.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        // One draw moves currentAngle from 0 by 8.5% of the way: 90 × 0.085 = 7.65.
        assertEquals(90f * 0.085f, activity.compassView.currentAngle, 0.1f);
    }

    void send(int type, float... values) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(type)).setValues(values).build());
    }

    @Test
    public void dragAboutDialCentreTurnsBezel() {
        CompassActivity activity = start(true);
        View dial = activity.compassView;
        // Touch points are placed relative to the dial's centre, around which the swept angle is
        // measured.
        float cx = dial.getWidth() / 2f;
        float cy = dial.getHeight() / 2f;
        // Clockwise on screen, from east of the centre to south of it, by a quarter turn.
        touch(dial, MotionEvent.ACTION_DOWN, cx + 100, cy);
        touch(dial, MotionEvent.ACTION_MOVE, cx, cy + 100);
        // The newest swept angle, +90, is in the last slot; the bezel moves the opposite way to
        // -90, and secondaryDegrees is expected at 450.
        assertEquals(90f, activity.angleHistory[9], 0.01f);
        assertEquals(-90f, activity.bezelDegrees, 0.01f);
        assertEquals(450f, activity.compassView.secondaryDegrees, 0.01f);
        // And back again: the sign follows the direction.
        touch(dial, MotionEvent.ACTION_MOVE, cx + 100, cy);
        // The reverse drag adds -90 as newest, shifts +90 one slot back and returns the bezel to
        // 0.
        assertEquals(-90f, activity.angleHistory[9], 0.01f);
        assertEquals(90f, activity.angleHistory[8], 0.01f);
        assertEquals(0f, activity.bezelDegrees, 0.01f);
    }

    static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are 0; the event is recycled after dispatch since
        // obtain takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void calibrationDialogOkCloses() {
        CompassActivity activity = start(true);
        // MainLauncher set an EmptyAdCallback as listener; OK dismisses the dialog and leaves
        // show_calibrate at its default.
        CalibrateDialog dialog = (CalibrateDialog) activity.getFragmentManager().findFragmentByTag("calibrate");
        assertTrue(dialog.listener instanceof EmptyAdCallback);
        assertTrue(dialog.getDialog().isShowing());
        dialog.getDialog().findViewById(com.compassfree.R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("calibrate"));
        assertTrue(CompassActivity.preferences.getBoolean("show_calibrate", true));
    }

    @Test
    public void calibrationNeverIsStoredAndKept() {
        CompassActivity activity = start(true);
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("calibrate");
        dialog.getDialog().findViewById(com.compassfree.R.id.never).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("calibrate"));
        assertFalse(CompassActivity.preferences.getBoolean("show_calibrate", true));
        // reset() clears ad and splash state but not preferences, so the second start reads the
        // stored false and shows no prompt.
        reset();
        CompassActivity again = start(false);
        assertNull(again.getFragmentManager().findFragmentByTag("calibrate"));
    }

    @Test
    public void noCompassSensorShowsErrorThatFinishes() {
        // With no sensors added there is no magnetic sensor: the error dialog replaces the
        // calibration prompt, and its OK button finishes the activity.
        CompassActivity activity = start(false);
        ErrorDialog dialog = (ErrorDialog) activity.getFragmentManager().findFragmentByTag("error");
        assertNull(activity.getFragmentManager().findFragmentByTag("calibrate"));
        dialog.getDialog().findViewById(com.compassfree.R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("error"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adTasksQueueUntilSdkIsInitialized() {
        int[] runs = {0};
        Context context = RuntimeEnvironment.getApplication();
        // Both tasks wait while the SDK starts; draining the main looper runs them, and a task
        // queued after initialization runs at once, making 3.
        MobileAdsInitializer.runWhenInitialized(context, () -> runs[0]++);
        MobileAdsInitializer.runWhenInitialized(context, () -> runs[0]++);
        assertEquals(0, runs[0]);
        assertTrue(s2_2.c().c);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, runs[0]);
        assertTrue(MobileAdsInitializer.initialized);
        MobileAdsInitializer.runWhenInitialized(context, () -> runs[0]++);
        assertEquals(3, runs[0]);
    }

    @Test
    public void appOpenAdShownOnceLoadedThenNextLoaded() {
        start(true);
        MobileAdsInitializer ads = MobileAdsInitializer.instance;
        // Requested while loading at the start, shown when loaded, then the next one loaded.
        assertEquals(System.currentTimeMillis() / 1000, ads.lastShownSeconds, 2);
        assertNull(ads.pendingShow);
        assertNotNull(ads.appOpenAd);
        assertFalse(ads.loading);
    }

    @Test
    public void withAdTurnedOffStartStopsAdsAndStillNavigates() {
        SplashAdState.showAd = false;
        CompassActivity activity = start(true);
        // No app-open ad is shown, so lastShownSeconds stays 0, yet the splash still settles and
        // the dial is built.
        assertEquals(0, MobileAdsInitializer.instance.lastShownSeconds);
        assertTrue(SplashAdState.adFinished);
        assertNotNull(activity.compassView);
    }

    @Test
    public void appOpenAdShowsAtMostOnceAMinute() {
        CompassActivity activity = start(true);
        MobileAdsInitializer ads = MobileAdsInitializer.instance;
        // Worked: last shown at 100, a request at 160 is only 60 s later and is refused, keeping
        // the ad; at 161 the ad is shown, consumed and its time recorded.
        ads.lastShownSeconds = 100;
        new DelayedAdShow(160, activity).run();
        assertNotNull(ads.appOpenAd);
        assertEquals(100, ads.lastShownSeconds);
        new DelayedAdShow(161, activity).run();
        assertNull(ads.appOpenAd);
        assertEquals(161, ads.lastShownSeconds);
        // A new start within the minute loads an ad but does not show it.
        shadowOf(Looper.getMainLooper()).idle();
        // A load task that asks to show, run 30 s after the last show, loads but leaves
        // lastShownSeconds alone.
        int halfAMinuteAgo = (int) (System.currentTimeMillis() / 1000L) - 30;
        ads.lastShownSeconds = halfAMinuteAgo;
        new AdLoadTask(new CompassActivity.AdsCallback(activity), true).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(halfAMinuteAgo, ads.lastShownSeconds);
    }

    @Test
    public void failedAppOpenLoadAllowsRetry() {
        MobileAdsInitializer ads = MobileAdsInitializer.instance;
        Context context = RuntimeEnvironment.getApplication();
        // A null unit returns at once without staying in the loading state.
        ads.adUnitId = null;
        ads.loadAd(context);
        assertFalse(ads.loading);
        // With "" the load ends with no ad and loading cleared, so the later load with "unit" can
        // still start and succeed.
        ads.adUnitId = "";
        ads.loadAd(context);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ads.loading);
        assertNull(ads.appOpenAd);
        ads.adUnitId = "unit";
        ads.loadAd(context);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ads.appOpenAd);
    }

    @Test
    public void bannerBuiltSizedLoadedAndShown() {
        CompassActivity activity = start(true);
        // The banner view sits in the shown container at 320 by 50, with response info set after
        // loading.
        BannerAdHolder banner = activity.adHolder.banner;
        assertEquals(activity.adHolder.container, banner.adView.getParent());
        assertEquals(View.VISIBLE, activity.adHolder.container.getVisibility());
        assertEquals(320, banner.adView.getAdSize().width);
        assertEquals(50, banner.adView.getAdSize().height);
        assertNotNull(banner.adView.getResponseInfo());
    }

    @Test
    @Config(qualifiers = "w700dp-h1000dp")
    public void bannerSizeFollowsWidthBandsAndHeightCap() {
        // At a 700 dp by 1000 dp screen the expected size is width 700, height 87, with size.d
        // true.
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        d2.f_2 size = BannerAdHolder.getAdSize(activity);
        assertEquals(700, size.width);
        assertEquals(87, size.height);
        assertTrue(size.d);
    }

    @Test
    public void paidEventsReachListener() {
        start(true);
        // One from the banner's impression, one from the app-open ad's.
        assertEquals(2, paidLogLines());
    }

    @Test
    public void paidEventsDroppedWithoutListener() {
        CompassActivity activity = start(true);
        long before = paidLogLines();
        // Each forwarder gets an event directly after its listener is set to null; no new
        // LoadState line may appear.
        MobileAdsInitializer.instance.listener = null;
        new AdPaidEventForwarder(new MobileAdsInitializer.OwnerRef(MobileAdsInitializer.instance, activity)).a(new g_2(0, "USD", 5));
        activity.adHolder.banner.loadState = null;
        new PaidEventForwarder(activity.adHolder.banner, "unit").a(new g_2(0, "USD", 5));
        assertEquals(before, paidLogLines());
    }
}
