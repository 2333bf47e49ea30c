package m3;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ads SDK's error reporter: {@code f(error, where)} logs the report. */
public final class gy {
    public static gy a(Context context) {
        return new gy();
    }

    public void f(Throwable error, String where) {
        Log.e("Ads", "Reported from " + where, error);
    }
}
