package unnamed;

/** One command of vector path data; a is true after a cubic curve, b after a quadratic. */
public abstract class i73 {
    public final boolean a;
    public final boolean b;

    protected i73(boolean isCurve, boolean isQuad) {
        this.a = isCurve;
        this.b = isQuad;
    }
}
