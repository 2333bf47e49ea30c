package m3;

/** Stand-in for the ads SDK's holder of its client metadata {@code b}. */
public final class n30 {
    public static final yo1 b = new yo1();
}
