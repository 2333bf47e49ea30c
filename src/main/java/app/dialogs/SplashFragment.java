/*
 * Splash fragment that holds back navigation to the main screen until SplashAdState reports the ad
 * finished or a 10-second timeout fires, then posts a MainLauncher on the host CompassActivity.
 * tryNavigate is the single gate and is called from M, U and the timeout. When neither condition
 * holds yet, it leaves a runnable in SplashAdState.pendingNavigation for the ad state to run
 * later. The navigated flag keeps navigateToMain from running more than once per instance.
 */
package app.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.m_2;
import androidx.fragment.app.x;

import com.gamma.compass.CompassActivity;

import app.splash.MainLauncher;
import app.splash.SplashAdState;

public class SplashFragment extends m_2 {

    public static final String TAG = SplashFragment.class.getName();
    public boolean navigated = false;

    @Override
    public final void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);

        G = true;

        x fragmentManager = this.x_2;
        if (fragmentManager != null) {
            fragmentManager.H.b(this);
        } else {
            H = true;
        }

        // tryNavigate is attempted even if calling s() throws, so the first check cannot be
        // skipped by an exception.
        try {
            if (s() != null) {
                tryNavigate();
            }
        } catch (Throwable t) {
            tryNavigate();
        }

        // The no-argument Handler posts to the current thread's Looper. After 10000 ms, if nothing
        // has navigated, it turns off showAd and sets timedOut so that tryNavigate takes the
        // immediate branch.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (!navigated) {
                    SplashAdState.showAd = false;
                    timedOut = true;
                    tryNavigate();
                }
            }
        }, 10000);
    }

    /**
     * Set only by the timeout runnable; once true, tryNavigate stops waiting on adFinished.
     */
    public boolean timedOut = false;

    @Override
    public final void U() {
        J = true;
        tryNavigate();
    }

    // Navigates right away once the ad has finished or the wait timed out;
    // otherwise leaves a callback for the ad state to run later.
    public final void tryNavigate() {

        // If this guard fails, nothing is queued and navigation depends on a later tryNavigate
        // call, such as the one from U or the timeout.
        if (SplashAdState.adFinished || timedOut) {
            boolean added = y != null && q;
            if (added) {
                if (!F && !navigated) {
                    navigateToMain();
                }
            }
        } else {
            // Each call replaces any earlier pending runnable, so only the latest is kept. When
            // run, it clears the field, waits 10 ms and re-checks the same guard before
            // navigating.
            SplashAdState.pendingNavigation = new Runnable() {
                public void run() {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            SplashAdState.pendingNavigation = null;
                            boolean added = y != null && q;
                            if (added) {
                                if (!F && !navigated) {
                                    navigateToMain();
                                }
                            }
                        }
                    }, 10);
                }
            };
        }
    }

    @Override
    public final void L(Context context) {
        super.L(context);
    }

    @Override
    public final View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            return inflater.inflate(com.compassfree.R.layout.fragment_splash, container, false);
        } catch (Throwable t) {
            // If inflation throws, an empty View built from v() is returned so the fragment still
            // has a view.
            return new View(v());
        }
    }

    @Override
    public final void O() {
        J = true;
    }

    @Override
    public final void Q() {
        J = true;
    }

    @Override
    public final void T() {
        J = true;
    }

    public final void navigateToMain() {
        // Set before the null check, so even when s() is null all later attempts skip navigation.
        navigated = true;
        if (s() != null) {
            CompassActivity compassActivity = (CompassActivity) s();
            // The cast requires the host to be a CompassActivity; MainLauncher is posted with a 1
            // ms delay rather than run inline.
            new Handler().postDelayed(new MainLauncher(compassActivity, 1), 1);
        }
    }
}
