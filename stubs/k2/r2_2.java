package k2;

/** Stand-in for the ads SDK's listener that the settings manager hands to the ads service. */
public final class r2_2 {
    public final s2_2 manager;

    public r2_2(s2_2 manager) {
        this.manager = manager;
    }
}
