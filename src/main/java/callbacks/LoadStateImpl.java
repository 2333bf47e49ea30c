/*
 * Stateless paid-event listener; CompassActivity installs INSTANCE on the ads initializer.
 */
package callbacks;

import android.util.Log;

import app.ads.LoadState;

/**
 * The default paid-event listener: logs one line per paid event.
 */
public final class LoadStateImpl implements LoadState {
    public static final LoadStateImpl INSTANCE = new LoadStateImpl();

    @Override
    public final void onPaidEvent() {
        // Tests count the lines under this tag to count paid events.
        Log.i("LoadState", "Paid ad event");
    }
}
