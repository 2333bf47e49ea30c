package k2;

import android.content.Context;

/** Stand-in for the ads SDK's task that finishes the start on the second background executor. */
public final class q2_2 extends p2_2 {
    public q2_2(s2_2 manager, Context context) {
        super(manager, context);
    }
}
