package unnamed;

/** A packed size: width in the high 32 bits and height in the low 32 bits, as float bits. */
public final class ax2 {
    public final long a;

    public ax2(long packed) {
        this.a = packed;
    }
}
