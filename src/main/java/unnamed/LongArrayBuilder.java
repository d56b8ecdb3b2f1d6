package unnamed;

import java.util.Arrays;

/**
 * Collects decoded longs: buffer holds them, position is how many are filled.
 */
public final class LongArrayBuilder extends PrimitiveArrayBuilder {
    public long[] buffer;
    public int position;

    @Override
    public final int size() {
        return position;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        if (buffer.length < capacity) {
            buffer = Arrays.copyOf(buffer, Math.max(capacity, buffer.length * 2));
        }
    }

    @Override
    public final Object build() {
        return Arrays.copyOf(buffer, position);
    }
}
