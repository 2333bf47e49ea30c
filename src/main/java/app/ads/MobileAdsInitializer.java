/*
 * Holds two roles. Static code starts library initialization once and queues tasks until it
 * completes. A shared instance loads one ad at a time, stores it, attaches paid-event and
 * lifecycle listeners, and runs a pending delayed show after a successful load.
 * AdLifecycleCallback clears the stored ad and triggers reloads, while DelayedAdShow reads and
 * updates lastShownSeconds.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import d2.k_2;

import java.util.ArrayList;
import java.util.Objects;

import k2.p2_2;
import k2.q2_2;
import k2.r2_2;
import k2.r_2;
import k2.s2_2;

import m3.am;
import m3.hu;
import m3.k30;
import m3.pk;
import m3.s30;

public final class MobileAdsInitializer {
    /**
     * Tasks queued before initialization completes; the completion listener runs them in order and
     * then clears the list.
     */
    public static ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public static boolean initializing = false;
    public static boolean initialized = false;

    /**
     * Once initialized, the task runs at once. Otherwise it is queued, and only the first queuing
     * call registers the completion listener and starts initialization.
     */
    public static void runWhenInitialized(Context context, Runnable task) {
        if (initialized) {
            task.run();
            return;
        }

        pendingTasks.add(task);
        if (!initializing) {
            initializing = true;
            i2.b_2 listener = new i2.b_2() {
                @Override
                public final void a() {
                    // initialized is set before draining, so a task that calls runWhenInitialized
                    // runs directly instead of adding to the list being iterated.
                    initialized = true;
                    for (Runnable action : pendingTasks) {
                        action.run();
                    }
                    pendingTasks.clear();
                    initializing = false;
                }
            };

            s2_2 settingManager = s2_2.c();
            // Three cases under the first lock. If flag c is set, the listener is added and the
            // method returns. If flag d is set, b() runs and the listener fires immediately.
            // Otherwise c is set and initialization continues below.
            synchronized (settingManager.a) {
                if (settingManager.c) {
                    settingManager.b.add(listener);
                    return;
                } else if (settingManager.d) {
                    settingManager.b();
                    listener.a();
                    return;
                } else {
                    settingManager.c = true;
                    settingManager.b.add(listener);
                }
            }

            // A null context throws here, after flag c is set and the listener registered;
            // initializing also stays true, so later calls only queue.
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (settingManager.e) {
                // A RemoteException from these setup calls is logged and initialization still
                // proceeds.
                try {
                    settingManager.a(context);

                    settingManager.f.Z1(new r2_2(settingManager));
                    settingManager.f.w0(new hu());
                    Objects.requireNonNull(settingManager.g);
                } catch (RemoteException ex) {
                    s30.h("MobileAdsSettingManager initialization failed", ex);
                }

                pk.a(context);
                // The am.a or am.b value together with pk.Q8 picks p2_2 on executor k30.a, q2_2 on
                // k30.b, or e(context) on the calling thread.
                if (((Boolean) am.a.e()).booleanValue() && ((Boolean) r_2.d.c.a(pk.Q8)).booleanValue()) {
                    s30.b("Initializing on bg thread");
                    k30.a.execute(new p2_2(settingManager, context));
                } else if (((Boolean) am.b.e()).booleanValue() && ((Boolean) r_2.d.c.a(pk.Q8)).booleanValue()) {
                    k30.b.execute(new q2_2(settingManager, context));
                } else {
                    s30.b("Initializing on calling thread");
                    settingManager.e(context);
                }
            }
        }
    }

    /**
     * Shared instance read by DelayedAdShow; the ad state below belongs to it.
     */
    public static MobileAdsInitializer instance = new MobileAdsInitializer();

    /**
     * Run once and cleared after the next successful load.
     */
    public DelayedAdShow pendingShow = null;
    /**
     * Seconds of the last show attempt; DelayedAdShow needs a gap of more than 60 from it.
     */
    public int lastShownSeconds = 0;
    public n2.a_2 appOpenAd;
    public LoadState listener;

    public String adUnitId;
    public adsupport.AdConfig adConfig;
    public boolean loading = false;

    public final void loadAd(Context context) {
        // A call made during an active load is dropped, not queued.
        if (loading) {
            return;
        }

        try {
            // Cleared again in the success and failure callbacks, and below if the call throws.
            loading = true;
            d2.e_2.a_2 requestBuilder = new d2.e_2.a_2();
            n2.a_2.b(context, adUnitId, new d2.e_2(requestBuilder), new n2.b_2() {
                @Override
                public final void k(Object ad) {
                    // OwnerRef keeps this load's context so the lifecycle callback can reload with
                    // it.
                    OwnerRef owner = new OwnerRef(MobileAdsInitializer.this, context);
                    loading = false;
                    appOpenAd = (n2.a_2) ad;
                    appOpenAd.e(new AdPaidEventForwarder(owner));
                    appOpenAd.c(new AdLifecycleCallback(owner));
                    // The pending show runs only after the ad and its listeners are set, and it is
                    // cleared so it fires once.
                    if (pendingShow != null) {
                        pendingShow.run();
                        pendingShow = null;
                    }
                }

                @Override
                public final void i(k_2 error) {
                    // On failure the stored ad is dropped too, so show attempts find nothing until
                    // a later load succeeds.
                    loading = false;
                    appOpenAd = null;
                }
            });
        } catch (Throwable ex) {
            loading = false;
        }
    }

    /**
     * Gives the paid-event and lifecycle callbacks access to the manager and the context the ad was loaded with.
     */
    public static final class OwnerRef {
        public final MobileAdsInitializer initializer;
        public final Context context;

        public OwnerRef(MobileAdsInitializer initializer, Context context) {
            this.initializer = initializer;
            this.context = context;
        }
    }
}
