package app.clientoptions;

import e3.l_2;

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
        // Every compared value is a null constant, so any two instances are equal.
        return l_2.a(null, null) && l_2.a(null, null) && l_2.a(null, null) && l_2.a(null, null) && l_2.a(null, null);
    }

    @Override
    public final int hashCode() {
        // Fixed hash consistent with equals, since all instances compare equal.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
