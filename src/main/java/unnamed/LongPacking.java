package unnamed;

/**
 * Packs four 16-bit values into one long, the first in the highest bits.
 */
public final class LongPacking {
    public static long packInts(int a, int b, int c, int d) {
        return ((long) (a & 0xffff) << 48) | ((long) (b & 0xffff) << 32) | ((long) (c & 0xffff) << 16) | (d & 0xffff);
    }
}
