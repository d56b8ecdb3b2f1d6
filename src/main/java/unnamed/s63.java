package unnamed;

/** Path command: horizontal line to x c. */
public final class s63 extends i73 {
    public final float c;

    public s63(float c) {
        super(false, false);
        this.c = c;
    }
}
