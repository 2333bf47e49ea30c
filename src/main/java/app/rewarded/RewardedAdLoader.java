/*
 * Abstract base that declares getAdInfo and show for subclasses. Its static load validates
 * arguments, requires the main thread, then either submits the work to an executor or loads
 * inline.
 */
package app.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

import d2.e_2;
import d2.p_2;

import k2.r_2;

import m3.am;
import m3.d10;
import m3.k30;
import m3.pk;
import m3.rw0;

public abstract class RewardedAdLoader {
    public abstract p_2 getAdInfo();

    public abstract void show(Activity activity);

    public static void load(Context context, String adUnitId, e_2 adRequest, rw0 loadCallback) {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        // A null context or ad unit, or a call off the main thread, fails here before any work
        // starts.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");

        pk.a(context);
        // The load is submitted to k30.b only when am.k and pk.R8 are both true; otherwise d10
        // loads inline on the main thread.
        if (((Boolean) am.k.e()).booleanValue()) {
            if (((Boolean) r_2.d.c.a(pk.R8)).booleanValue()) {
                k30.b.execute(new RewardedAdLoadTask(context, adUnitId, adRequest, loadCallback));
                return;
            }
        }
        new d10(context, adUnitId).d(adRequest.a, loadCallback);
    }
}
