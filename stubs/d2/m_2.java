package d2;

/** Stand-in for the ads SDK's paid-event listener. */
public interface m_2 {
    void a(g_2 adValue);
}
