/*
 * Options type with no state and a shared INSTANCE. Any two NullOptions are equal, and every
 * instance has the same hash.
 */
package app.clientoptions;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class NullOptions implements c3.a_2.d_2 {
    public static final NullOptions INSTANCE = new NullOptions();

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NullOptions)) {
            return false;
        }
        // Each comparison is of null with null, so equality rests on the instanceof check.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is constant, which keeps hashCode consistent with equals.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
