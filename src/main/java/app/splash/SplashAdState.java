/*
 * Static flags shared by the splash, MyApplication and CompassActivity, which passes showAd to the
 * ad load; tests reset them before each run.
 */
package app.splash;

/**
 * The ad step of the start, as the splash waits on it.
 */
public final class SplashAdState {
    public static boolean showAd = true;
    public static boolean adFinished = false;
    /**
     * Left by the splash while it waits; run once when the ad step is settled.
     */
    public static Runnable pendingNavigation;
}
