/*
 * Holds two fixed values that are compared and hashed by content, so equal pairs can serve as map
 * keys or set entries. toString prints a pair as "(first, second)".
 */
package unnamed;

/**
 * Two values (Kotlin's Pair as the callers read it: the fields first and second).
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValuePair)) {
            return false;
        }
        ValuePair pair = (ValuePair) other;
        // Objects.equals lets a null field match only another null, so (null, 1) equals (null, 1).
        return java.util.Objects.equals(this.first, pair.first) && java.util.Objects.equals(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        // For example, ("a", null) hashes to 97 * 31 + 0 = 3007, and equal pairs always get equal
        // hashes.
        return java.util.Objects.hashCode(this.first) * 31 + java.util.Objects.hashCode(this.second);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
