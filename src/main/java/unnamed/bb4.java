package unnamed;

/** A sparse int-keyed map: a marks deleted slots, b the keys, c the values, d the size. */
public final class bb4 {
    public boolean a;
    public int[] b;
    public Object[] c;
    public int d;

    public bb4(int capacity) {
        this.b = new int[capacity];
        this.c = new Object[capacity];
    }
}
