/*
 * Listener attached to every ad the manager loads: l drops the manager's stored ad, g reloads with
 * the load-time context, and j does nothing.
 */
package app.ads;

import androidx.fragment.app.r_2;

public final class AdLifecycleCallback extends r_2 {
    public final MobileAdsInitializer.OwnerRef owner;

    public AdLifecycleCallback(MobileAdsInitializer.OwnerRef owner) {
        this.owner = owner;
    }

    @Override
    public final void l() {
        owner.initializer.appOpenAd = null;
    }

    @Override
    public final void g() {
        owner.initializer.loadAd(owner.context);
    }

    @Override
    public final void j() {
    }
}
