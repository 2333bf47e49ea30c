package k2;

import java.util.HashMap;

/** Stand-in for the ads SDK's client flags: {@code r_2.d.c.a(key)} reads a flag, false unless set. */
public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public final HashMap<String, Boolean> values = new HashMap<>();

        public Object a(String key) {
            return values.getOrDefault(key, false);
        }
    }
}
