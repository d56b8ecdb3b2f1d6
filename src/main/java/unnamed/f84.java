package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates the entries of a map; remove takes the last one out of the map.
 */
public final class f84 implements Iterator {
    public final Iterator entries;

    public f84(Map map) {
        this.entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Object next() {
        return this.entries.next();
    }

    @Override
    public void remove() {
        this.entries.remove();
    }
}
