package unnamed;

/**
 * The shared id counter (e) and the lock (c) that guards it; the global snapshot (j) and observer merging.
 */
public final class m94 {
    public static final Object c = new Object();
    public static long e = 1;

    /** The global snapshot: the parent of snapshots taken with no parent. */
    public static final yr2 j = new yr2(0L, k94.e, null, null) { };

    /** A read observer that calls both observers (the parent's only when merging), or the one that is set. */
    public static ri1 k(ri1 observer, ri1 parentObserver, boolean merge) {
        ri1 parent = merge ? parentObserver : null;
        if (observer != null && parent != null && observer != parent) {
            return value -> {
                observer.invoke(value);
                return parent.invoke(value);
            };
        }
        return observer != null ? observer : parent;
    }

    /** A write observer that calls both observers, or the one that is set. */
    public static ri1 l(ri1 observer, ri1 parentObserver) {
        return k(observer, parentObserver, true);
    }

    /** A read-only snapshot over [snapshot] that reports reads to readObserver. */
    public static f94 g(f94 snapshot, ri1 readObserver, boolean ownsSnapshot) {
        return new f94(snapshot, readObserver);
    }
}
