package unnamed;

import java.util.Arrays;

/**
 * An int-keyed table in open-addressing layout: each control word holds one byte per slot, a byte
 * below 0x80 marking a slot in use; the last word ends the table (seven slots per table here).
 */
public final class LongKeyTable {
    public static final long EMPTY_WORD = 0x8080808080808080L;
    public static final int CAPACITY = 7;

    public long[] control;
    public int[] keys;
    public Object[] values;

    public LongKeyTable() {
        this.control = new long[2];
        this.keys = new int[CAPACITY];
        this.values = new Object[CAPACITY];
        clear();
    }

    public final void clear() {
        Arrays.fill(this.control, EMPTY_WORD);
        Arrays.fill(this.values, null);
    }

    /** Frees slot index: its control byte becomes empty and its value is dropped. */
    public final void removeAt(int index) {
        int word = index >> 3;
        int shift = (index & 7) << 3;
        this.control[word] = (this.control[word] & ~(0xffL << shift)) | (0x80L << shift);
        this.values[index] = null;
    }
}
