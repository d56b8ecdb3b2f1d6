package unnamed;

/**
 * A byte buffer of segments: a is the head segment (null when empty), b_2 the byte count.
 */
public final class vv {
    public d04 a;
    public long b_2;

    /** The tail segment with room for minimumCapacity more bytes, adding one when needed. */
    public final d04 S(int minimumCapacity) {
        if (this.a == null) {
            d04 segment = new d04();
            segment.next = segment;
            segment.prev = segment;
            this.a = segment;
            return segment;
        }
        d04 tail = this.a.prev;
        if (tail.c + minimumCapacity <= d04.SIZE) {
            return tail;
        }
        d04 segment = new d04();
        segment.prev = tail;
        segment.next = tail.next;
        tail.next.prev = segment;
        tail.next = segment;
        return segment;
    }
}
