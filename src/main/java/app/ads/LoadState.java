/*
 * Single-method callback; LoadStateImpl logs one line per call.
 */
package app.ads;

/**
 * Listener told of each paid ad event.
 */
public interface LoadState {
    void onPaidEvent();
}
