package m3;

/** Stand-in for the ads SDK's rewarded ad load callback, a full-screen ad load callback. */
public abstract class rw0 extends n2.b_2 {
}
