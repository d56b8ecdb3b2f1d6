package unnamed;

/** Path command: relative quadratic curve, control (c, d), end (e, f). */
public final class d73 extends i73 {
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    public d73(float c, float d, float e, float f) {
        super(false, true);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
