package d2;

/** Stand-in for the ads SDK's ad request, made from its builder; {@code a} holds its parameters. */
public final class e_2 {
    public final a_2 a;

    public e_2(a_2 builder) {
        this.a = builder;
    }

    /** Stand-in for the ad request's builder. */
    public static final class a_2 {
    }
}
