package m3;

import android.util.Log;

/** Stand-in for the ads SDK's log. */
public final class s30 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void b(String message) {
        Log.d("Ads", message);
    }
}
