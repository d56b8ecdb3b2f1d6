/*
 * Describes a brush that paints one color, held as a packed long.
 */
package unnamed;

public final class SolidColor extends Brush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public final void a(float alpha, long size, AndroidPaint paint) {
        // Runs before the color is set, on every call.
        paint.y(1.0f);
        long value = this.value;
        // An alpha of exactly 1.0f passes the stored value unchanged. Any other alpha passes
        // ColorValue.b applied to the product of ColorValue.d(value) and alpha, together with the
        // value.
        paint.A(alpha != 1.0f ? ColorValue.b(ColorValue.d(value) * alpha, value) : value);
        // E(null) is called only when d is not already null.
        if (paint.d != null) {
            paint.E(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColor)) {
            return false;
        }
        long other = ((SolidColor) obj).value;
        // Two brushes are equal when ColorValue.c accepts the two longs.
        if (!ColorValue.c(this.value, other)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.k;
        // The hash comes from the raw long value.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + ColorValue.i(this.value) + ")";
    }
}
