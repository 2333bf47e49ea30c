package d2;

/** Stand-in for the ads SDK's paid value: precision {@code a}, currency {@code b}, value in micros {@code c}. */
public final class g_2 {
    public final int a;
    public final String b;
    public final long c;

    public g_2(int precision, String currency, long valueMicros) {
        this.a = precision;
        this.b = currency;
        this.c = valueMicros;
    }
}
