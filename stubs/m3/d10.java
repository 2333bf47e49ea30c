package m3;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

import d2.e_2;

/**
 * Stand-in for the ads SDK's rewarded ad loader, with no ad service behind it: it must be called on
 * the main thread, else it throws IllegalStateException; it loads as the full-screen ad stand-in does.
 */
public final class d10 {
    public final Context context;
    public final String adUnitId;

    public d10(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void d(e_2.a_2 params, rw0 callback) {
        Preconditions.checkMainThread("Rewarded ads load on the main thread.");
        n2.a_2.b(context, adUnitId, new e_2(params), callback);
    }
}
