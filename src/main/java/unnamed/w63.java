package unnamed;

/** Path command: smooth cubic curve, control (c, d), end (e, f). */
public final class w63 extends i73 {
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    public w63(float c, float d, float e, float f) {
        super(true, false);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
