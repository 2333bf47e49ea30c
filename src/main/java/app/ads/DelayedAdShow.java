/*
 * Runnable that shows the manager's stored ad on an activity, at most once per 60-second window
 * measured against the manager's lastShownSeconds. The manager runs a held instance after a load
 * succeeds.
 */
package app.ads;

import android.app.Activity;

public final class DelayedAdShow implements Runnable {
    public final MobileAdsInitializer manager = MobileAdsInitializer.instance;
    public final int timestamp;
    public final Activity activity;

    public DelayedAdShow(int timestamp, Activity activity) {
        this.timestamp = timestamp;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The timestamp is saved before the ad check, so an attempt with no ready ad still starts
        // a window. With last 100, timestamp 161 passes and 160 does not.
        if (timestamp - this.manager.lastShownSeconds > 60) {
            this.manager.lastShownSeconds = timestamp;

            boolean isAdReady = this.manager.appOpenAd != null;
            if (isAdReady) {
                try {
                    if (activity != null) {
                        this.manager.appOpenAd.f(activity);
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
