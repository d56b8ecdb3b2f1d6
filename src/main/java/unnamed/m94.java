package unnamed;

/**
 * The shared id counter (e) and the lock (c) that guards it.
 */
public final class m94 {
    public static final Object c = new Object();
    public static long e = 1;
}
