package unnamed;

/**
 * Elements d[0] to d[e - 1]; e is the count.
 */
public final class us5 {
    public Object[] d;
    public int e;

    public us5(Object[] elements, int count) {
        this.d = elements;
        this.e = count;
    }
}
