/*
 * Stateless banner callback; INSTANCE is the one shared object.
 */
package callbacks;

import app.ads.BannerAdHolder;

/**
 * The banner's callback; its interface declares no members.
 */
public final class BannerCallbackImpl implements BannerAdHolder.Callback {
    public static final BannerCallbackImpl INSTANCE = new BannerCallbackImpl();
}
