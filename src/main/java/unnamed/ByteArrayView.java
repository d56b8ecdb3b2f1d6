package unnamed;

/**
 * Read-only view of a whole byte array; ByteArraySlice narrows it to a range.
 */
public class ByteArrayView {
    public final byte[] bytes;

    public ByteArrayView(byte[] bytes) {
        bytes.getClass();
        this.bytes = bytes;
    }

    /**
     * Throws when start..end is not a range of an array of the given size; returns the range's length.
     */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public byte byteAt(int index) {
        return this.bytes[index];
    }

    public void copyTo(int count, byte[] target) {
        System.arraycopy(this.bytes, 0, target, 0, count);
    }

    public int getOffset() {
        return 0;
    }

    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    public int size() {
        return this.bytes.length;
    }
}
