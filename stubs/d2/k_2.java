package d2;

/** Stand-in for the ads SDK's load error. */
public final class k_2 {
    public final String message;

    public k_2(String message) {
        this.message = message;
    }
}
