package m3;

/** Stand-in for the ads SDK's served flags {@code a}, {@code b} and {@code k}; {@code e()} reads one, false unless set. */
public final class am {
    public static final am a = new am();
    public static final am b = new am();
    public static final am k = new am();

    public Object value = false;

    public Object e() {
        return value;
    }
}
