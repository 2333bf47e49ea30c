/*
 * Runnable that RewardedAdLoader submits to executor k30.b. It builds d10 from the context and ad
 * unit and passes it the request's a field and the callback.
 */
package app.rewarded;

import android.content.Context;

import d2.e_2;

import m3.d10;
import m3.gy;
import m3.rw0;

public final class RewardedAdLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final e_2 request;
    public final rw0 callback;

    public RewardedAdLoadTask(Context context, String adUnitId, e_2 request, rw0 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            new d10(context, this.adUnitId).d(this.request.a, this.callback);
        } catch (IllegalStateException ex) {
            gy.a(context).f(ex, "RewardedInterstitialAd.load");
        }
    }
}
