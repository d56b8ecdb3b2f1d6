package unnamed;

/** Path command: cubic curve, controls (c, d) and (e, f), end (g, h). */
public final class r63 extends i73 {
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;
    public final float h;

    public r63(float c, float d, float e, float f, float g, float h) {
        super(true, false);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
