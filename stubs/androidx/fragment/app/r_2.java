package androidx.fragment.app;

/** Stand-in for the ads SDK's full-screen content callback: {@code l} shown, {@code g} closed; the stand-in never sends {@code j}. */
public abstract class r_2 {
    public void l() {
    }

    public void g() {
    }

    public void j() {
    }
}
