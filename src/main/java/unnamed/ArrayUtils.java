package unnamed;

/**
 * Copies the range start..end of one array into another at destOffset (Kotlin's copyInto, in the
 * callers' argument orders).
 */
public final class ArrayUtils {
    public static int[] copyInts(int[] source, int[] destination, int destOffset, int start, int end) {
        System.arraycopy(source, start, destination, destOffset, end - start);
        return destination;
    }

    public static Object[] copyObjects(int destOffset, int start, int end, Object[] source, Object[] destination) {
        System.arraycopy(source, start, destination, destOffset, end - start);
        return destination;
    }
}
