package k2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;

import m3.hu;

/**
 * Stand-in for the ads SDK's settings manager, with no ad service behind it. Callers take lock
 * {@code a} to read and set {@code c} (initializing) and {@code d} (initialized) and to add to the
 * waiting listeners {@code b}; {@code e(context)} finishes the start: on the main looper it marks it
 * done and calls each waiting listener once.
 */
public final class s2_2 {
    private static s2_2 instance;

    public final Object a = new Object();
    public final ArrayList<i2.b_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final Client f = new Client();
    public Context g;

    public static synchronized s2_2 c() {
        if (instance == null) {
            instance = new s2_2();
        }
        return instance;
    }

    public void a(Context context) {
        g = context.getApplicationContext();
    }

    /** Whether the start has finished. */
    public boolean b() {
        return d;
    }

    public void e(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<i2.b_2> waiting;
            synchronized (a) {
                c = false;
                d = true;
                waiting = new ArrayList<>(b);
                b.clear();
            }
            for (i2.b_2 listener : waiting) {
                listener.a();
            }
        });
    }

    /** Stand-in for the remote connection to the ads service, which has nothing to tell here. */
    public static final class Client {
        public void Z1(r2_2 listener) throws RemoteException {
        }

        public void w0(hu adapterStatus) throws RemoteException {
        }
    }
}
