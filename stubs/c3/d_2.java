package c3;

/** Stand-in for Play services' API client callbacks: {@code a_2} connection, {@code b_2} connection failure. */
public final class d_2 {
    public interface a_2 {
    }

    public interface b_2 {
    }
}
