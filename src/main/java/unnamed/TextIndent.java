/*
 * An immutable pair of packed long measures for the first line and the remaining lines. Equality
 * compares both with cm4.a, hashing combines the raw longs, and toString formats each with cm4.d.
 * NONE holds yn3.e(0) for both.
 */
package unnamed;

public final class TextIndent {
    public static final TextIndent NONE = new TextIndent(yn3.e(0), yn3.e(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TextIndent)) {
            return false;
        }

        TextIndent indent = (TextIndent) obj;
        long firstVar = indent.firstLine;

        // Both measures must match under cm4.a; a mismatch in firstLine returns false without
        // checking restLine.
        if (cm4.a(this.firstLine, firstVar)) {
            long secondVar = indent.restLine;
            return !cm4.a(this.restLine, secondVar) ? false : true;
        }
        return false;
    }

    /**
     * Computed as 31 * Long.hashCode(firstLine) + Long.hashCode(restLine), using the raw packed
     * longs.
     */
    public final int hashCode() {
        dm4[] units = cm4.b;
        int firstHash = Long.hashCode(this.firstLine) * 31;
        int secondHash = Long.hashCode(this.restLine);
        return firstHash + secondHash;
    }

    public final String toString() {
        return "TextIndent(firstLine=" + cm4.d(this.firstLine) + ", restLine=" + cm4.d(this.restLine) + ")";
    }
}
