package unnamed;

/**
 * One segment of a vv buffer: bytes a, readable from b up to c, in a circular list of segments.
 */
public final class d04 {
    public static final int SIZE = 8192;

    public final byte[] a = new byte[SIZE];
    public int b;
    public int c;
    public d04 next;
    public d04 prev;

    /** Takes this segment out of its list and returns the one after it, or null if it was alone. */
    public final d04 a() {
        d04 after = this.next != this ? this.next : null;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return after;
    }
}
