package m3;

/** Stand-in for the ads SDK's adapter status that the settings manager hands to the ads service. */
public final class hu {
}
