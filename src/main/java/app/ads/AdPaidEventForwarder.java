/*
 * Paid-event listener attached to each ad the manager loads. When the manager has a listener, it
 * fills a Bundle with the value, currency, precision, ad unit and, if available, the network, then
 * calls onPaidEvent. Any Throwable is swallowed.
 */
package app.ads;

import android.os.Bundle;

import d2.m_2;

public final class AdPaidEventForwarder implements m_2 {
    public final MobileAdsInitializer.OwnerRef parent;

    public AdPaidEventForwarder(MobileAdsInitializer.OwnerRef parent) {
        this.parent = parent;
    }

    @Override
    public final void a(d2.g_2 adValue) {
        try {
            if (parent.initializer.listener != null) {
                Bundle bundle = new Bundle();
                bundle.putLong("valuemicros", adValue.c);
                bundle.putString("currency", adValue.b);
                bundle.putInt("precision", adValue.a);
                bundle.putString("adunitid", parent.initializer.adUnitId);

                // Both checks are needed because the lifecycle callback can set appOpenAd to null
                // before a paid event arrives.
                if (parent.initializer.appOpenAd != null && parent.initializer.appOpenAd.a() != null) {
                    bundle.putString("network", parent.initializer.appOpenAd.a().a());
                }

                parent.initializer.listener.onPaidEvent();
            }
        } catch (Throwable ignored) {
        }
    }
}
