package unnamed;

/** Path command: relative line by (c, d). */
public final class b73 extends i73 {
    public final float c;
    public final float d;

    public b73(float c, float d) {
        super(false, false);
        this.c = c;
        this.d = d;
    }
}
