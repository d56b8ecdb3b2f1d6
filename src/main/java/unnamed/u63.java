package unnamed;

/** Path command: move to (c, d). */
public final class u63 extends i73 {
    public final float c;
    public final float d;

    public u63(float c, float d) {
        super(false, false);
        this.c = c;
        this.d = d;
    }
}
