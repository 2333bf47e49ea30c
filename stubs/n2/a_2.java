package n2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.r_2;

import com.google.android.gms.common.internal.Preconditions;

import d2.g_2;
import d2.k_2;
import d2.m_2;
import d2.p_2;

/**
 * Stand-in for the ads SDK's full-screen (app-open) ad, with no ad service behind it: a load refuses
 * a missing ad unit at once and answers on the main looper, failed for an empty ad unit, else loaded; showing calls the callback as shown,
 * reports the impression at no value, and then, on the main looper, calls it as closed.
 */
public class a_2 {
    public final p_2 responseInfo = new p_2("stand-in");
    public m_2 paidEventListener;
    public r_2 callback;

    public static void b(Context context, String adUnitId, d2.e_2 request, b_2 loadCallback) {
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                loadCallback.i(new k_2("No ad unit"));
            } else {
                loadCallback.k(new a_2());
            }
        });
    }

    public p_2 a() {
        return responseInfo;
    }

    public void e(m_2 paidEventListener) {
        this.paidEventListener = paidEventListener;
    }

    public void c(r_2 callback) {
        this.callback = callback;
    }

    public void f(Activity activity) {
        if (callback != null) {
            callback.l();
        }
        if (paidEventListener != null) {
            paidEventListener.a(new g_2(0, "USD", 0));
        }
        if (callback != null) {
            // The ad closes on the next main-looper turn with no user action, while a real
            // full-screen ad reports closed only when the user dismisses it.
            new Handler(Looper.getMainLooper()).post(callback::g);
        }
    }
}
