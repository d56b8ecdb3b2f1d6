package unnamed;

/** Path command: line to (c, d). */
public final class t63 extends i73 {
    public final float c;
    public final float d;

    public t63(float c, float d) {
        super(false, false);
        this.c = c;
        this.d = d;
    }
}
