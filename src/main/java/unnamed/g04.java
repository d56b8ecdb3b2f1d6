package unnamed;

/**
 * Where emptied buffer segments go; they are left to the garbage collector.
 */
public final class g04 {
    public static void a(d04 segment) {
        segment.b = 0;
        segment.c = 0;
    }
}
