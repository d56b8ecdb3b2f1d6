/*
 * Read-only key/value pair implementing Map.Entry. Equality compares key and value with
 * Intrinsics.areEqual, hashCode combines both, and setValue always throws
 * UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class ImmutableMapEntry implements Map.Entry, EntryMarker {
    public final Object key;
    public final Object value;

    public ImmutableMapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ImmutableMapEntry can compare equal; any other Map.Entry type returns false
        // here.
        if (!(obj instanceof ImmutableMapEntry)) {
            return false;
        }
        ImmutableMapEntry other = (ImmutableMapEntry) obj;
        if (!Intrinsics.areEqual(this.key, other.key) || !Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object key = this.key;
        int valueHash = 0;
        // The hash is key hash × 31 plus value hash, with null counting as 0; e.g. key hash 2 and
        // value hash 5 give 67.
        int hashCode = (key == null ? 0 : key.hashCode()) * 31;
        Object value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        return hashCode + valueHash;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "MapEntry(key=" + this.key + ", value=" + this.value + ')';
    }
}
