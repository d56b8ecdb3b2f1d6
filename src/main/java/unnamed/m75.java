package unnamed;

import java.util.TreeMap;

/**
 * A sorted map whose entries c puts.
 */
public final class m75 extends TreeMap {
    public final Object c(Comparable key, Object value) {
        return put(key, value);
    }
}
