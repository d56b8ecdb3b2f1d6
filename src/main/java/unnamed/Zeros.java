/*
 * Two zero constants: an int, and a long made by packing four zero ints with
 * `LongPacking.packInts`.
 */
package unnamed;

public abstract class Zeros {

    public static final int ZERO;
    public static final long ZERO_PACKED;

    static {
        ZERO = 0;
        ZERO_PACKED = LongPacking.packInts(0, 0, 0, 0);
    }
}
