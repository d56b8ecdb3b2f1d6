/*
 * Integer range from first to last inclusive, empty when first is greater than last. All empty
 * ranges equal each other and hash to -1, while non-empty ones compare and hash by their bounds
 * only, ignoring step.
 */
package unnamed;

public final class IntRangeValue extends IntStepRange {
    /**
     * Empty because 1 is greater than 0.
     */
    public static final IntRangeValue EMPTY = new IntRangeValue(1, 0, 1);

    /**
     * The no-argument form gives 1..8.
     */
    public IntRangeValue() {
        super(1, 8, 1);
    }

    public final boolean contains(int value) {
        return first <= value && value <= last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRangeValue) {
            // Bounds are compared unless both ranges are empty. An empty range never equals a
            // non-empty one, because their bounds must differ.
            if (!isEmpty() || !((IntRangeValue) obj).isEmpty()) {
                IntRangeValue intRangeValue = (IntRangeValue) obj;
                if (first != intRangeValue.first || last != intRangeValue.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 1..8 hashes to 1 * 31 + 8 = 39.
        return (first * 31) + last;
    }

    @Override
    public final boolean isEmpty() {
        return first > last;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }

    public IntRangeValue(int first, int last, int step) {
        super(first, last, step);
    }
}
