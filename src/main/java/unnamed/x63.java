package unnamed;

/** Path command: smooth quadratic curve to (c, d). */
public final class x63 extends i73 {
    public final float c;
    public final float d;

    public x63(float c, float d) {
        super(false, true);
        this.c = c;
        this.d = d;
    }
}
