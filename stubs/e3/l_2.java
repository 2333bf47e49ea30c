package e3;

import java.util.Objects;

/** Stand-in for Play services' equality helper. */
public final class l_2 {
    public static boolean a(Object x, Object y) {
        return Objects.equals(x, y);
    }
}
