/*
 * Exposes a bounds-checked window of length bytes, starting at offset inside a shared byte array,
 * and shifts each index by offset before reading.
 */
package unnamed;

public final class ByteArraySlice extends ByteArrayView {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // Passes the start, the exclusive end and the array length to ByteArrayView.checkRange
        // before either field is set.
        ByteArrayView.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        int length = this.length;
        // The OR is negative when index is negative or index+1 exceeds length. For length 4, index
        // 4 gives -1 and throws, while index 3 gives 0|3 = 3 and reads.
        if (((length - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(StringFormatter.prefixed(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(HashMath.format("Index > length: ", index, ", ", length));
        }
        return this.bytes[this.offset + index];
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        System.arraycopy(this.bytes, this.offset, target, 0, count);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte internalByteAt(int index) {
        // Performs no range check, unlike byteAt.
        return this.bytes[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
