package n2;

/** Stand-in for the ads SDK's full-screen ad load callback: {@code k} loaded, {@code i} failed. */
public abstract class b_2 {
    public abstract void k(Object ad);

    public abstract void i(d2.k_2 error);
}
