/*
 * Listener that BannerAdHolder attaches to each banner view; both overridden methods only
 * null-check the shared banner callback and do nothing else.
 */
package app.ads;

import callbacks.BannerCallbackImpl;

import d2.k_2;

import java.util.Objects;

public final class AdEventAdapter extends d2.c_2 {
    public final BannerAdHolder.Callback callback = BannerCallbackImpl.INSTANCE;

    @Override
    public final void b(k_2 error) {
        Objects.requireNonNull(this.callback);
    }

    @Override
    public final void d() {
        Objects.requireNonNull(this.callback);
    }
}
