package androidx.fragment.app;

/** Stand-in for AndroidX's fragment manager: {@code H.b(fragment)} keeps a fragment across configuration changes. */
public final class x {
    public final Retained H = new Retained();

    public static final class Retained {
        public void b(m_2 fragment) {
            fragment.setRetainInstance(true);
        }
    }
}
