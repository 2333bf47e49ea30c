/*
 * Pairs an activity's ad container view with the banner placed in it; CompassActivity fills
 * container, and banner is set afterwards.
 */
package adsupport;

import android.view.ViewGroup;

import app.ads.BannerAdHolder;

/**
 * The activity's ad container and the banner built in it.
 */
public final class AdHolder {
    public ViewGroup container;
    public BannerAdHolder banner;
}
