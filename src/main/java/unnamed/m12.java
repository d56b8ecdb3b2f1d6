package unnamed;

import java.util.Iterator;

/** An int progression from a to b by step c (both ends included), as IntProgression. */
public final class m12 implements Iterable<Integer> {
    public final int a;
    public final int b;
    public final int c;

    public m12(int first, int last, int step) {
        this.a = first;
        this.b = last;
        this.c = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new n12(a, b, c);
    }
}
