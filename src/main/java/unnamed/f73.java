package unnamed;

/** Path command: relative smooth quadratic curve to (c, d). */
public final class f73 extends i73 {
    public final float c;
    public final float d;

    public f73(float c, float d) {
        super(false, true);
        this.c = c;
        this.d = d;
    }
}
