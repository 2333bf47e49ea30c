package c3;

import android.content.Context;
import android.os.Looper;

/** Stand-in for Play services' API: {@code a_3} builds its client, {@code d_2} is its options, {@code f_2} its client. */
public final class a_2 {
    public abstract static class a_3 {
        public abstract f_2 a(Context context, Looper looper, e3.c_2 settings, Object options, c3.d_2.a_2 connectionCallbacks, c3.d_2.b_2 failureListener);
    }

    public interface d_2 {
    }

    public interface f_2 {
    }
}
