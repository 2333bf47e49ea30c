package d2;

/** Stand-in for the ads SDK's response info; {@code a()} names the network that served the ad. */
public final class p_2 {
    public final String network;

    public p_2(String network) {
        this.network = network;
    }

    public String a() {
        return network;
    }
}
