package k2;

import android.content.Context;

/** Stand-in for the ads SDK's task that finishes the start on the first background executor. */
public class p2_2 implements Runnable {
    public final s2_2 manager;
    public final Context context;

    public p2_2(s2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
