package m3;

/** Stand-in for the ads SDK's client metadata. */
public final class yo1 {
}
