/*
 * Content scaling that returns a scale of 1 on both axes whatever the two input sizes are.
 */
package unnamed;

public final class FixedScaleFactor implements ContentScaling {
    @Override
    public final long scaleOffset(long j, long j2) {
        long iD;
        // both scale components packed into one long
        iD = (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL;
        int marker = ScaleFactorSupport.marker;
        return iD;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare(1.0f, 1.0f) is 0, so any two FixedScaleFactor instances are equal.
        return this == obj || ((obj instanceof FixedScaleFactor) && Float.compare(1.0f, 1.0f) == 0);
    }
}
