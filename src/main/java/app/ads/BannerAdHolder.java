/*
 * Creates a banner view, adds it to a parent layout, and wires the event adapter and paid-event
 * forwarder to it. The static getAdSize works separately and computes an adaptive banner size from
 * the activity's display.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import callbacks.LoadStateImpl;

public final class BannerAdHolder {
    public d2.h_2 adView;
    public LoadState loadState;
    public boolean loading = false;

    /**
     * The view is added to parent before the listeners are set. The forwarder receives this
     * holder, so it reads adView and loadState when each event arrives.
     */
    public BannerAdHolder(ViewGroup parent, String adUnitId, Context context) {
        d2.h_2 adView = new d2.h_2(context);
        this.adView = adView;
        adView.setAdUnitId(adUnitId);

        this.loadState = LoadStateImpl.INSTANCE;
        parent.addView(adView);

        adView.setAdListener(new AdEventAdapter());
        adView.setOnPaidEventListener(new PaidEventForwarder(this, adUnitId));
    }

    /**
     * Determine the adaptive banner size based on the screen width and height
     */
    public static d2.f_2 getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Width in density-independent units, truncated; for example, 1080 px at density 3.0 gives
        // 360.
        int width = (int) (outMetrics.widthPixels / outMetrics.density);

        Context ctx = activity.getApplicationContext();
        int maxHeight;
        d2.f_2 adSize;

        if (ctx == null) {
            maxHeight = -1;
        } else {
            Context applicationContext = ctx.getApplicationContext();
            ctx = applicationContext != null ? applicationContext : ctx;
            Resources resources = ctx.getResources();
            if (resources == null || (outMetrics = resources.getDisplayMetrics()) == null || resources.getConfiguration() == null) {
                maxHeight = -1;
            } else {
                maxHeight = Math.round(outMetrics.heightPixels / outMetrics.density);
            }
        }

        // -1 marks a screen height that could not be read, and the size then falls back to the
        // fixed f_2.q.
        if (maxHeight == -1) {
            adSize = d2.f_2.q;
        } else {
            // Cap at 15% of the screen height, never above 90; for example, 640 tall gives
            // round(96), which is capped to 90.
            maxHeight = Math.min(90, Math.round(0.15f * maxHeight));

            int adHeight;
            // Width buckets: widths above 655 and 526 scale from 728x90 and 468x60, two bands use
            // fixed heights, and the rest scale from 320x50.
            if (width > 655) {
                adHeight = Math.round((width / 728.0f) * 90.0f);
            } else if (width > 632) {
                adHeight = 81;
            } else if (width > 526) {
                adHeight = Math.round((width / 468.0f) * 60.0f);
            } else if (width > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round((width / 320.0f) * 50.0f);
            }

            // Clamp to maxHeight, then raise to at least 50. For example, width 360 gives
            // round(56.25) = 56, which stays 56 under a cap of 90.
            adHeight = Math.max(Math.min(adHeight, maxHeight), 50);
            adSize = new d2.f_2(width, adHeight);
        }
        adSize.d = true;
        return adSize;
    }

    public interface Callback {}
}
