/*
 * Factory override that casts options to NullOptions and returns an empty ClientInterface
 * implementation, ignoring every other argument.
 */
package app.clientoptions;

import android.content.Context;
import android.os.Looper;

import e3.c_2;

public final class ClientBuilder extends c3.a_2.a_3 {
    @Override
    public final c3.a_2.f_2 a(Context context, Looper looper, c_2 settings, Object options, c3.d_2.a_2 connectionCallbacks, c3.d_2.b_2 failureListener) {
        NullOptions clientOptions = (NullOptions) options;
        return new ClientInterface() {
        };
    }
}
