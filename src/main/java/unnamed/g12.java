package unnamed;

import java.util.Iterator;

/** An iterator of primitive ints. */
public abstract class g12 implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
