/*
 * Tracks per-key layout entries across passes and reconciles them with each new list of measured
 * items. applyChanges first swaps in the new source. It then removes each changed item's key from
 * the slot table and from a removed-keys set seeded with every tracked key. Next it sorts four
 * side lists with comparators built on the old or new source. Finally it splices the tail and head
 * lists into the caller's changes list and clears its scratch collections. disposeRemaining
 * empties the slot table.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class PendingChangeProcessor {

    /**
     * Replaced at the start of every applyChanges, and the previous value survives only as a local
     * used by the old-source comparators.
     */
    public LayoutSource activeSource;
    public final SlotMap slotTable;
    /**
     * Scratch set: within applyChanges it ends up holding the tracked keys that no changed item
     * claimed.
     */
    public final KeySet removedKeys;
    public final ArrayList sortedPrimary;
    public final ArrayList sortedSecondary;
    /**
     * Merged into the front of changes, in reverse sorted order, at the end of applyChanges.
     */
    public final ArrayList tailList;
    /**
     * Appended to the end of changes at the end of applyChanges.
     */
    public final ArrayList headList;
    public final ArrayList unusedList;
    public final NodeModifier listener;

    public PendingChangeProcessor() {
        long[] emptyGroups = ScatterDefaults.EMPTY_GROUPS;
        this.slotTable = new SlotMap();
        KeySet emptyKeys = EmptyKeySet.INSTANCE;
        removedKeys = new KeySet();
        sortedPrimary = new ArrayList<>();
        sortedSecondary = new ArrayList<>();
        tailList = new ArrayList<>();
        headList = new ArrayList<>();
        unusedList = new ArrayList<>();
        // The listener keeps a reference back to this processor.
        listener = new ProcessorModifier(this);
    }

    /**
     * Adds the item's size including spacing to every lane it spans, from lane to lane + span - 1,
     * and returns the largest updated value. A span of zero returns 0. Example: offsets [0, 5, 3],
     * lane 1, span 2 and size 10 give [0, 15, 13] and return 15.
     */
    public static int accumulateOffsets(int[] offsets, MeasuredItem removal) {
        int start = removal.lane();
        int end = removal.span() + start;
        int maxOffset = 0;
        for (int i = start; i < end; i++) {
            int updatedOffset = offsets[i] + removal.sizeWithSpacing();
            offsets[i] = updatedOffset;
            maxOffset = Math.max(maxOffset, updatedOffset);
        }
        return maxOffset;
    }

    /**
     * Looks up the entry for key and passes it to HashMath.verify.
     */
    public final void requireSlot(int reason, Object key) {
        HashMath.verify(slotTable.get(key));
    }

    public final long drainPending() {
        // With an empty unusedList this returns 0.
        if (unusedList.size() > 0) {
            HashMath.verify(unusedList.get(0));
            throw null;
        }
        return 0L;
    }

    public final void applyChanges(int requestTime,
                              int totalCount,
                              ArrayList changes,
                              LayoutSource newSource,
                              LayoutScope view,
                              boolean snapshotChanged,
                              int offsetCount,
                              boolean allowInsertsAtFront,
                              int removalMode,
                              int fromIndex) {
        // The old source is captured before the swap because the primary and secondary sorts
        // compare against it, while the tail and head sorts use the new one.
        LayoutSource oldSource = activeSource;
        activeSource = newSource;

        int changeCount = changes.size();
        for (int i = 0; i < changeCount; i++) {
            MeasuredItem change = (MeasuredItem) changes.get(i);
            int refCount = change.placeableCount();
            for (int j = 0; j < refCount; j++) {
                change.placeableAt(j);
            }
        }

        // With nothing tracked there is nothing to reconcile, so it returns before any scratch
        // list is read or cleared.
        if (slotTable.isEmpty()) {
            disposeRemaining();
            return;
        }

        MeasuredItem first = (MeasuredItem) ListOps.firstOrNull(changes);
        // The old-source lists are sorted when the snapshot changed or inserts at the front are
        // not allowed, and only if an old source exists.
        boolean sortEnabled = snapshotChanged || !allowInsertsAtFront;

        SlotMap slotTableRef = slotTable;
        Object[] slotsLocal = slotTableRef.keys;
        long[] keysLocal = slotTableRef.metadata;
        // Metadata holds one 64-bit word per group of eight control bytes, and lastIndex1 is the
        // index of the final group word scanned.
        int lastIndex1 = keysLocal.length - 2;
        // visit every occupied slot: a control byte below 0x80 marks a full slot
        if (lastIndex1 >= 0) {
            int base = 0;
            while (true) {
                long word = keysLocal[base];
                // A group is skipped only when none of its eight bytes is a full slot, as tested
                // by the high-bit mask.
                if ((((~word) << 7) & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // shift is 8 for every group before the last. At base == lastIndex1, ~0 >>> 31
                    // is 1, so only 7 bytes are read, and that short count also ends the walk.
                    int shift = 8 - (~(base - lastIndex1) >>> 31);
                    for (int bit = 0; bit < shift; bit++) {
                        if ((word & 0xFFL) < 128L) {
                            // Slot index is the group number times eight plus the byte position:
                            // group 2, byte 3 is slot 19.
                            int slotIdx = (base << 3) + bit;
                            removedKeys.add(slotsLocal[slotIdx]);
                        }
                        // Shifting right by 8 brings the next control byte into the low bits.
                        word >>= 8;
                    }
                    if (shift != 8) {
                        break;
                    }
                }
                if (base == lastIndex1) {
                    break;
                }
                base++;
            }
        }

        int size2 = changes.size();
        for (int i = 0; i < size2; i++) {
            MeasuredItem change = (MeasuredItem) changes.get(i);
            // Removing each changed key leaves removedKeys holding only keys that disappeared from
            // the list.
            removedKeys.remove(change.getKey());
            int refCount = change.placeableCount();
            for (int j = 0; j < refCount; j++) {
                change.placeableAt(j);
            }
            HashMath.verify(slotTableRef.remove(change.getKey()));
        }

        // One running offset per lane, each starting at zero.
        int[] offsets = new int[offsetCount];
        if (sortEnabled && oldSource != null) {
            if (!sortedPrimary.isEmpty()) {
                ArrayList sortedList = sortedPrimary;
                if (sortedList.size() > 1) {
                    // sort list with comparator referencing oldSource
                    ListSorter.sort(sortedList, new ItemComparator(oldSource, 2));
                }
                if (sortedList.size() > 0) {
                    MeasuredItem removal = (MeasuredItem) sortedList.get(0);
                    accumulateOffsets(offsets, removal);
                    Object entry = slotTableRef.get(removal.getKey());
                    HashMath.verify(entry);
                    removal.offsetAt(0);
                    throw null;
                } else {
                    Arrays.fill(offsets, 0, offsetCount, 0);
                }
            }
            if (!sortedSecondary.isEmpty()) {
                ArrayList sortedList = sortedSecondary;
                if (sortedList.size() > 1) {
                    ListSorter.sort(sortedList, new ItemComparator(oldSource, 0));
                }
                if (sortedList.size() > 0) {
                    MeasuredItem removal = (MeasuredItem) sortedList.get(0);
                    accumulateOffsets(offsets, removal);
                    Object entry = slotTableRef.get(removal.getKey());
                    HashMath.verify(entry);
                    removal.offsetAt(0);
                    throw null;
                } else {
                    Arrays.fill(offsets, 0, offsetCount, 0);
                }
            }
        }

        // Same group scan as above, now over the keys left in removedKeys, looking each one up in
        // the slot table.
        Object[] movedSlots = removedKeys.elements;
        long[] movedMeta = removedKeys.metadata;
        int lastIndex3 = movedMeta.length - 2;
        if (lastIndex3 >= 0) {
            int base = 0;
            while (true) {
                long word = movedMeta[base];
                if ((((~word) << 7) & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    int loops = 8 - (~(base - lastIndex3) >>> 31);
                    for (int bit = 0; bit < loops; bit++) {
                        if ((word & 0xFFL) < 128L) {
                            int idx = (base << 3) + bit;
                            HashMath.verify(slotTableRef.get(movedSlots[idx]));
                        }
                        word >>= 8;
                    }
                    if (loops != 8) {
                        break;
                    }
                }
                if (base == lastIndex3) {
                    break;
                }
                base++;
            }
        }

        ArrayList tail = tailList;
        if (!tail.isEmpty()) {
            if (tail.size() > 1) {
                // Tail and head lists are ordered with the new source, using comparator modes 3
                // and 1.
                ListSorter.sort(tail, new ItemComparator(activeSource, 3));
            }
            if (tail.size() > 0) {
                MeasuredItem last = (MeasuredItem) tail.get(0);
                Object entry = slotTableRef.get(last.getKey());
                HashMath.verify(entry);
                accumulateOffsets(offsets, last);
                if (snapshotChanged) {
                    MeasuredItem anchor = (MeasuredItem) ListOps.first(changes);
                    anchor.offsetAt(0);
                }
                throw null;
            }
            Arrays.fill(offsets, 0, offsetCount, 0);
        }

        ArrayList headSection = headList;
        if (!headSection.isEmpty()) {
            if (headSection.size() > 1) {
                ListSorter.sort(headSection, new ItemComparator(activeSource, 1));
            }
            if (headSection.size() > 0) {
                MeasuredItem first2 = (MeasuredItem) headSection.get(0);
                Object entry = slotTableRef.get(first2.getKey());
                HashMath.verify(entry);
                accumulateOffsets(offsets, first2);
                throw null;
            }
        }

        // Example: a tail sorted to [A, B] and a head of [H] turn changes [X] into [B, A, X, H].
        Collections.reverse(tail);
        changes.addAll(0, tail);
        ArrayList headCopy = headSection;
        changes.addAll(headCopy);

        // Clearing the scratch collections keeps entries from leaking into the next call, while
        // the caller's changes list keeps the spliced items.
        sortedPrimary.clear();
        sortedSecondary.clear();
        tail.clear();
        headCopy.clear();
        removedKeys.clear();
    }

    /**
     * Walks the value slots with the same group scan, then clears the table, and does nothing when
     * the table is already empty.
     */
    public final void disposeRemaining() {
        SlotMap slotTableRef = slotTable;
        if (slotTableRef.isNotEmpty()) {
            SlotMap container = slotTableRef;
            Object[] slots = container.values;
            long[] meta = container.metadata;
            int lastIndex2 = meta.length - 2;
            if (lastIndex2 >= 0) {
                int idx = 0;
                while (true) {
                    long word = meta[idx];
                    if ((((~word) << 7) & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        int loops = 8 - (~(idx - lastIndex2) >>> 31);
                        for (int bit = 0; bit < loops; bit++) {
                            if ((word & 0xFFL) < 128L) {
                                int slotIdx = (idx << 3) + bit;
                                Object value = slots[slotIdx];
                                HashMath.verify(value);
                                throw null;
                            }
                            word >>= 8;
                        }
                        if (loops != 8) {
                            break;
                        }
                    }
                    if (idx == lastIndex2) {
                        break;
                    }
                    idx++;
                }
            }
            slotTableRef.clear();
        }
    }
}
