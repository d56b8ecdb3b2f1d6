/*
 * Six fixed colors, each built once at class load by ColorKt.color from a packed long and exposed
 * as a long constant.
 */
package unnamed;

public abstract class ColorPalette {
    public static final long swatch1 = ColorKt.color(4291869951L);
    public static final long swatch2 = ColorKt.color(4291609308L);
    public static final long swatch3 = ColorKt.color(4293900488L);
    public static final long swatch4 = ColorKt.color(4284895396L);
    public static final long swatch5 = ColorKt.color(4284636017L);
    public static final long swatch6 = ColorKt.color(4286403168L);
}
