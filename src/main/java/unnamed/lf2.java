package unnamed;

/** A line height style: alignment (a, a LineHeightStyle.Alignment), trim (b, 0 none) and mode (c, 0 fixed). */
public final class lf2 {
    public final Object a;
    public final int b;
    public final int c;

    public lf2(Object alignment, int trim, int mode) {
        this.a = alignment;
        this.b = trim;
        this.c = mode;
    }
}
