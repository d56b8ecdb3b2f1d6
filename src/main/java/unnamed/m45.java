package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the us5 elements behind a ViewCollection; kind is the kind of view it was made for.
 */
public final class m45 implements Iterator {
    public final ViewCollection owner;
    public final int kind;
    public int index;

    public m45(ViewCollection owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return this.index < ((us5) this.owner.source).e;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return ((us5) this.owner.source).d[this.index++];
    }
}
