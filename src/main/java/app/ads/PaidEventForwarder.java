/*
 * Paid-event listener for a banner built by BannerAdHolder. While the holder has a load state, it
 * builds a Bundle from the event's value fields, the ad unit and, when response info exists, the
 * network name, then calls onPaidEvent. Any Throwable is swallowed.
 */
package app.ads;

import android.os.Bundle;

import d2.m_2;

public final class PaidEventForwarder implements m_2 {
    public final BannerAdHolder holder;
    public final String adUnitId;

    public PaidEventForwarder(BannerAdHolder holder, String adUnitId) {
        this.holder = holder;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void a(d2.g_2 adValue) {
        try {
            if (this.holder.loadState == null) {
                return;
            }

            Bundle bundle = new Bundle();
            // Converts micros to units; 1,250,000 micros becomes 1.25.
            bundle.putDouble("value", adValue.c / 1000000.0d);
            bundle.putLong("valuemicros", adValue.c);
            bundle.putString("currency", adValue.b);
            bundle.putInt("precision", adValue.a);
            bundle.putString("adunitid", this.adUnitId);

            if (this.holder.adView != null && this.holder.adView.getResponseInfo() != null) {
                bundle.putString("network", this.holder.adView.getResponseInfo().a());
            }

            this.holder.loadState.onPaidEvent();
        } catch (Throwable throwable) {
            // ignored
        }
    }
}
