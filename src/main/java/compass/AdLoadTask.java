/*
 * Prepares ads for the compass screen when run. It resets the shared MobileAdsInitializer and
 * starts a full-screen load with the key_interstetial unit. It builds the activity's banner the
 * first time the SDK is initialized. Depending on showInterstitial, it then shows or queues a
 * full-screen ad and calls startAds, or calls stopAds. In every case it finishes by making the ad
 * container visible.
 */
package compass;

import app.ads.BannerAdHolder;
import app.ads.DelayedAdShow;
import app.ads.MobileAdsInitializer;

import ads.MyApplication;

import adsupport.AdConfig;
import adsupport.AdHolder;

import android.content.Context;
import android.view.View;

import com.compassfree.R;
import com.gamma.compass.CompassActivity;

public final class AdLoadTask implements Runnable {
    public final boolean showInterstitial;
    public final CompassActivity.AdsCallback activityTask;

    public AdLoadTask(CompassActivity.AdsCallback activityTask, boolean showInterstitial) {
        this.activityTask = activityTask;
        this.showInterstitial = showInterstitial;
    }

    @Override
    public void run() {
        MobileAdsInitializer adsInitializer = MobileAdsInitializer.instance;
        Context applicationContext = activityTask.activity.getApplicationContext();
        String adUnitId = activityTask.activity.getApplicationContext().getResources().getString(R.string.key_interstetial);
        // Any earlier full-screen ad is dropped before a new load starts.
        adsInitializer.appOpenAd = null;
        adsInitializer.adConfig = AdConfig.DEFAULT;
        adsInitializer.adUnitId = adUnitId;
        adsInitializer.loadAd(applicationContext);

        CompassActivity activity = activityTask.activity;
        AdHolder adHolder = activity.adHolder;
        // A banner is built only once per AdHolder, and only after the SDK reports itself
        // initialized; later runs find it non-null and skip this block.
        if (adHolder.banner == null && MobileAdsInitializer.initialized) {
            BannerAdHolder banner = new BannerAdHolder(adHolder.container, activity.getString(R.string.key_banner), activity.getApplicationContext());
            adHolder.banner = banner;
            // The loading flag is set before the request so the same banner is not requested
            // twice, and an ad size is assigned only when the view has none.
            if (banner.adView != null && !banner.loading) {
                try {
                    banner.loading = true;
                    d2.e_2.a_2 requestBuilder = new d2.e_2.a_2();
                    d2.e_2 request = new d2.e_2(requestBuilder);
                    if (banner.adView.getAdSize() == null) {
                        banner.adView.setAdSize(BannerAdHolder.getAdSize(activity));
                    }
                    banner.adView.b(request);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        if (showInterstitial) {
            // Whole seconds since the epoch; with lastShownSeconds at 1000, a run at 1060 shows
            // nothing and one at 1061 shows the ad and stores 1061.
            int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
            n2.a_2 interstitialAd = adsInitializer.appOpenAd;
            if (interstitialAd != null) {
                // At most one interstitial a minute
                if (nowSeconds - adsInitializer.lastShownSeconds > 60) {
                    adsInitializer.lastShownSeconds = nowSeconds;
                    try {
                        interstitialAd.f(activity);
                    } catch (Throwable ignored) {
                    }
                }
            } else if (adsInitializer.loading) {
                // With no ad yet but a load under way, the time and activity are kept so the show
                // can happen later.
                adsInitializer.pendingShow = new DelayedAdShow(nowSeconds, activity);
            }
            MyApplication.instance.startAds(null);
        } else {
            MyApplication.instance.stopAds();
        }
        // The container is shown whichever branch ran.
        var parent = activity.adHolder.container;
        if (parent != null) {
            parent.setVisibility(View.VISIBLE);
        }
    }
}
