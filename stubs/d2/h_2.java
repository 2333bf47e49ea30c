package d2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ads SDK's banner view, with no ad service behind it: a load answers on the main
 * looper, failed for an empty ad unit, else loaded, showing a plain grey strip of the ad size and
 * reporting its impression to the paid-event listener at no value.
 */
public final class h_2 extends View {
    public String adUnitId;
    public c_2 adListener;
    public m_2 paidEventListener;
    public f_2 adSize;
    public p_2 responseInfo;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(m_2 paidEventListener) {
        this.paidEventListener = paidEventListener;
    }

    public p_2 getResponseInfo() {
        return responseInfo;
    }

    public f_2 getAdSize() {
        return adSize;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A missing ad unit or size fails through the listener here, while the ads SDK's
            // banner view throws IllegalStateException if either is unset when loadAd is called.
            if (adUnitId == null || adUnitId.isEmpty() || adSize == null) {
                adListener.b(new k_2("No ad unit or size"));
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = Math.round(adSize.width * density);
            params.height = Math.round(adSize.height * density);
            setLayoutParams(params);
            setBackgroundColor(Color.LTGRAY);
            responseInfo = new p_2("stand-in");
            adListener.d();
            if (paidEventListener != null) {
                paidEventListener.a(new g_2(0, "USD", 0));
            }
        });
    }
}
