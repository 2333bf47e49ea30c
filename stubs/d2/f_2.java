package d2;

/** Stand-in for the ads SDK's banner size in dp; {@code q} is the fallback size, {@code d} marks an adaptive size. */
public final class f_2 {
    public static final f_2 q = new f_2(320, 50);

    public final int width;
    public final int height;
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
