/*
 * A live Map.Entry view into one slot of a yk2's parallel key and value arrays. The entry records
 * the map's h counter when created, and every key or value access first checks that the counter is
 * unchanged, throwing ConcurrentModificationException otherwise. setValue writes straight into the
 * map's value array and creates that array on first write. equals and hashCode follow the
 * Map.Entry rules, so these entries compare with any other Map.Entry.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, g62 {
    public final yk2 map;
    public final int index;
    /**
     * Snapshot of map.h; any later change to h makes every access on this entry throw.
     */
    public final int expectedModCount;

    public BackingMapEntry(yk2 map, int index) {
        map.getClass();
        this.map = map;
        this.index = index;
        this.expectedModCount = map.h;
    }

    public final void checkForComodification() {
        if (this.map.h != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    /**
     * Entries match when both key and value are equal under w22.y, whatever the Map.Entry class of
     * the other object.
     */
    public final boolean equals(Object that) {
        if (that instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) that;
            Object key = entry.getKey();
            boolean keysEqual = w22.y(key, getKey());
            if (keysEqual) {
                Object value = entry.getValue();
                boolean valuesEqual = w22.y(value, getValue());
                if (valuesEqual) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    public final Object getKey() {
        checkForComodification();
        return this.map.a[this.index];
    }

    public final Object getValue() {
        checkForComodification();
        Object[] values = this.map.b;
        values.getClass();
        return values[this.index];
    }

    /**
     * XOR of the key and value hashes, with null counting as 0. For example, key hash 5 and value
     * hash 3 give 6, matching any Map.Entry holding the same pair.
     */
    public final int hashCode() {
        Object key = getKey();
        int keyHash = key == null ? 0 : key.hashCode();
        Object value = getValue();
        int valueHash = value == null ? 0 : value.hashCode();
        return keyHash ^ valueHash;
    }

    /**
     * Returns the previous value at this index, which is null when the value array has just been
     * created. The new array takes the key array's length, so this index is always within range.
     */
    public final Object setValue(Object newValue) {
        checkForComodification();
        yk2 map = this.map;
        map.b();
        Object[] values = map.b;
        // The values array is allocated on first write
        if (values == null) {
            int length = map.a.length;
            if (length < 0) {
                nu.g("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            map.b = values;
        }
        int index = this.index;
        Object old = values[index];
        values[index] = newValue;
        return old;
    }

    public final String toString() {
        Object key = getKey();
        Object value = getValue();
        String s = key + "=" + value;
        return s;
    }
}
