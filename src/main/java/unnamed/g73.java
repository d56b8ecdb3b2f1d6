package unnamed;

/** Path command: relative vertical line by c. */
public final class g73 extends i73 {
    public final float c;

    public g73(float c) {
        super(false, false);
        this.c = c;
    }
}
