package unnamed;

/**
 * The shared empty LongKeyTable.
 */
public final class LongKeyTables {
    public static final LongKeyTable EMPTY = new LongKeyTable();
}
