package m3;

import android.content.Context;

/** Stand-in for the ads SDK's flag keys; {@code a(context)} would load the served flags, of which there are none here. */
public final class pk {
    public static final String Q8 = "initialize_on_background_thread";
    public static final String R8 = "rewarded_load_on_background_thread";

    public static void a(Context context) {
    }
}
