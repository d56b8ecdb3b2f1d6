package unnamed;

/** Path command: vertical line to y c. */
public final class h73 extends i73 {
    public final float c;

    public h73(float c) {
        super(false, false);
        this.c = c;
    }
}
