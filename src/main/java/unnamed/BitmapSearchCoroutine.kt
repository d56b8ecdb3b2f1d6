package unnamed

/**
 * Yields the element of every occupied slot in [table], storing the slot's index in [cursor]
 * before the element is handed out.
 */
internal suspend fun SequenceScope<Any?>.yieldOccupiedSlots(table: BitTable, cursor: SlotCursor) {
    val metadata = table.backing.metadata;
    // The final metadata word is never scanned, and with fewer than two words nothing is yielded.
    val lastIndex = metadata.size - 2;
    if (lastIndex < 0) return;
    for (i in 0..lastIndex) {
        var slot = metadata[i];
        // Groups without any occupied slot are skipped.
        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
            // The last group may hold fewer than eight slots.
            val slotCount = 8 - ((i - lastIndex).inv() ushr 31);
            for (j in 0 until slotCount) {
                // A low byte below 128 marks an occupied slot.
                if ((slot and 0xFFL) < 128L) {
                    val index = (i shl 3) + j;
                    cursor.current = index;
                    yield(table.backing.elements[index]);
                }
                slot = slot shr 8;
            }
            if (slotCount != 8) return;
        }
    }
}
