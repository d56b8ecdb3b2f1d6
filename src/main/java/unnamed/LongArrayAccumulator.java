/*
 * Growable long buffer whose toArray copies only the first size entries.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayAccumulator extends PrimitiveArrayAccumulator {
    public long[] values;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(values, size);
    }

    @Override
    public final void ensureCapacity(int i) {
        long[] current = values;
        // Grows to the larger of the request and double the current length: length 4 asked for 5
        // becomes 8, and asked for 20 becomes 20.
        if (current.length < i) {
            int length = current.length * 2;
            if (i < length) {
                i = length;
            }
            values = Arrays.copyOf(current, i);
        }
    }

    @Override
    public final int size() {
        return size;
    }
}
