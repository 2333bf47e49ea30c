package d2;

/** Stand-in for the ads SDK's banner ad listener: told when a banner load fails or succeeds. */
public abstract class c_2 {
    public void b(k_2 error) {
    }

    public void d() {
    }
}
