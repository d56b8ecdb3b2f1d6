package unnamed;

/**
 * Elements b[0] to b[c - 1]; c is the count.
 */
public final class bm {
    public Object[] b;
    public int c;

    public bm(Object[] elements, int count) {
        this.b = elements;
        this.c = count;
    }
}
