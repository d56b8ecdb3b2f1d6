package unnamed;

/** Path command: relative horizontal line by c. */
public final class a73 extends i73 {
    public final float c;

    public a73(float c) {
        super(false, false);
        this.c = c;
    }
}
