package unnamed;

/** Growth of an array buffer, as ReadOnlyList.copyOf asks it (named so by its caller). */
public final class ImageViewer {
    private ImageViewer() {
    }

    /** Grows by half plus one, at least to minCapacity; a negative minCapacity means it overflowed. */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
