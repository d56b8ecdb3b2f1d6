package unnamed;

/**
 * The key a TimestampFunction pairs with a fresh id; also a snapshot's invalid set (e the empty one).
 */
public final class k94 {
    /** The empty set (no invalid snapshots). */
    public static final k94 e = new k94();
}
