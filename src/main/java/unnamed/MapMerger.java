package unnamed;

/**
 * Puts the entries of the second map into the first one (or into the copy returned by its b())
 * and returns the result; an empty second map leaves the first one as it is.
 */
public final class MapMerger {
    public static hl2 mergeInto(Object otherValue, Object newValue) {
        hl2 oldMap = (hl2) otherValue;
        hl2 newMap = (hl2) newValue;
        if (!newMap.isEmpty()) {
            hl2 current = oldMap;
            // When flag a is unset, oldMap itself is left untouched. The result of b() receives
            // the entries and is returned instead.
            if (!oldMap.a) {
                current = oldMap.b();
            }
            current.a();
            if (!newMap.isEmpty()) {
                current.putAll(newMap);
            }
            oldMap = current;
        }
        return oldMap;
    }
}
