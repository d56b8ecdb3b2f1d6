/*
 * Holds two 32-bit ints packed in one long and prints them as "first x second", while equality and
 * hashing use the raw long.
 */
package unnamed;

public final class PackedDimensions {
    public final long packedValue;

    public PackedDimensions(long packedValue) {
        this.packedValue = packedValue;
    }

    // first value in the high 32 bits, second value in the low 32 bits
    public static final String formatDimensions(long j) {
        // For 0x0000000500000003L the shift gives 5 and the mask gives 3, printing "5 x 3"; each
        // int cast keeps its half's sign bit.
        return ((int) (j >> 32)) + " x " + ((int) (j & 4294967295L));
    }

    /**
     * False for null or any non-PackedDimensions object, so a bare Long never equals one.
     */
    public static boolean equalsImpl(long j, Object obj) {
        if (obj instanceof PackedDimensions) {
            return j == ((PackedDimensions) obj).packedValue;
        }
        return false;
    }

    public static final boolean valuesEqual(long j, long j2) {
        return j == j2;
    }

    @Override
    public final boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return formatDimensions(this.packedValue);
    }
}
