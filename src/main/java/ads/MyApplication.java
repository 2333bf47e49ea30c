/*
 * Application object that publishes itself in a static field and lets the ad step release the
 * splash: the splash leaves a navigation in SplashAdState, and startAds or stopAds runs it once.
 */
package ads;

import android.app.Activity;
import android.app.Application;

import app.splash.SplashAdState;

public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Ends the splash's wait once the ad step is settled.
     */
    public void startAds(Activity activity) {
        SplashAdState.adFinished = true;
        Runnable navigation = SplashAdState.pendingNavigation;
        // Cleared before running, so a repeat call finds nothing and the navigation runs at most
        // once.
        SplashAdState.pendingNavigation = null;
        if (navigation != null) {
            navigation.run();
        }
    }

    /**
     * Ends the splash's wait with no ad to show.
     */
    public void stopAds() {
        SplashAdState.showAd = false;
        startAds(null);
    }
}
