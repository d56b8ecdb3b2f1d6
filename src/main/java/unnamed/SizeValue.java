package unnamed;

/** A size packed into one long: width's float bits in the high 32 bits, height's in the low 32. */
public final class SizeValue {
    public final long packed;

    public SizeValue(float width, float height) {
        this.packed = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
