/*
 * Keeps a table from int keys to lists of Cancellable items, a second pending table, and a key
 * range held in minKey and maxKey. cancelAll cancels every listed item, removes each entry, clears
 * pending and resets the range to its sentinels. hasValidBounds reports whether both bounds have
 * since moved off those sentinels.
 */
package unnamed;

import java.util.List;

public final class CancellableRegistry {
    public final LongKeyTable keyed;
    public int maxKey;
    public int minKey;
    public final LongKeyTable pending;

    public CancellableRegistry(ScopeOwner scopeOwner, Dispatcher dispatcher, Clock clock) {
        LongKeyTable empty = LongKeyTables.EMPTY;
        this.keyed = new LongKeyTable();
        new SecondaryTable();
        this.pending = new LongKeyTable();
        // MAX_VALUE and MIN_VALUE mark an empty range, and hasValidBounds stays false while either
        // one still holds.
        this.minKey = Integer.MAX_VALUE;
        this.maxKey = Integer.MIN_VALUE;
    }

    public final void cancelAll() {
        this.minKey = Integer.MAX_VALUE;
        this.maxKey = Integer.MIN_VALUE;
        this.pending.clear();
        LongKeyTable longKeyTable = this.keyed;
        long[] control = longKeyTable.control;
        int length = control.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long longValue = control[i];
                // Each control word covers 8 slots; a byte below 0x80 marks an occupied slot.
                if (((((~longValue) << 7) & longValue) & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 slots per word, except the word where i equals length, which gets 7
                    // because (~0)>>>31 is 1. For example, with length 3, words 0 to 2 scan 8
                    // slots each, word 3 scans 7, and then the loop breaks.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & longValue) < 128) {
                            // The slot index is the word index times 8 plus the byte position, so
                            // word 2, byte 3 is slot 19.
                            int i4 = (i << 3) + i3;
                            int intValue = longKeyTable.keys[i4];
                            List list = (List) longKeyTable.values[i4];
                            int size = list.size();
                            // Cancels every item in list order and only then removes the slot.
                            for (int i5 = 0; i5 < size; i5++) {
                                ((Cancellable) list.get(i5)).cancel();
                            }
                            longKeyTable.removeAt(i4);
                        }
                        // Brings the next slot's control byte into the low 8 bits.
                        longValue >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    return;
                }
                i++;
            }
        }
    }

    public final boolean hasValidBounds() {
        return (this.minKey == Integer.MAX_VALUE || this.maxKey == Integer.MIN_VALUE) ? false : true;
    }
}
