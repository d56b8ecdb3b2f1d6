package unnamed;

/** Path command: relative move by (c, d). */
public final class c73 extends i73 {
    public final float c;
    public final float d;

    public c73(float c, float d) {
        super(false, false);
        this.c = c;
        this.d = d;
    }
}
