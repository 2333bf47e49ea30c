package e3;

/** Stand-in for Play services' client settings. */
public final class c_2 {
}
