package unnamed;

import java.util.TreeMap;

/**
 * A sorted map whose entries g puts.
 */
public final class d84 extends TreeMap {
    public final Object g(Comparable key, Object value) {
        return put(key, value);
    }
}
