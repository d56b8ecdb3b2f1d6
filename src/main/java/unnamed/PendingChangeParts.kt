package unnamed

import androidx.compose.ui.Modifier

/*
 * The plain types PendingChangeProcessor (a decompiled lazy-layout item animator that nothing in the app
 * constructs) names: its slot tables in androidx.collection's scatter layout (the file scans their control
 * bytes itself), the measured items it diffs, the sources it sorts them by, and its modifier.
 */

/** Metadata of an empty scatter table: the sentinel control byte (0xFF) followed by empty ones (0x80). */
object ScatterDefaults {
    @JvmField val EMPTY_GROUPS: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L)
}

/**
 * Control bytes of a scatter-layout table: one byte per slot in [metadata], below 0x80 for a full slot,
 * 0x80 for an empty one and 0xFF for the sentinel after the last slot. Slots are filled from the front.
 */
abstract class ScatterSlots {
    @JvmField var metadata: LongArray = ScatterDefaults.EMPTY_GROUPS
    protected var capacity = 0
    protected var count = 0

    fun isEmpty(): Boolean = count == 0

    fun isNotEmpty(): Boolean = count != 0

    protected fun isFull(slot: Int): Boolean = ((metadata[slot shr 3] ushr ((slot and 7) shl 3)) and 0xFFL) < 0x80L

    protected fun setControl(slot: Int, control: Long) {
        val shift = (slot and 7) shl 3
        metadata[slot shr 3] = (metadata[slot shr 3] and (0xFFL shl shift).inv()) or (control shl shift)
    }

    /** The full slot holding [key] in [slots], or -1. */
    protected fun find(slots: Array<Any?>, key: Any?): Int {
        for (slot in 0 until capacity) if (isFull(slot) && slots[slot] == key) return slot
        return -1
    }

    /** The first empty slot, after growing the table (2n + 1 slots) when every slot is full. */
    protected fun freeSlot(): Int {
        if (count == capacity) {
            val newCapacity = capacity * 2 + 1
            metadata = LongArray((newCapacity + 15) / 8) { -0x7f7f7f7f7f7f7f80L }
            setControl(newCapacity, 0xFFL)
            for (slot in 0 until capacity) setControl(slot, 0L)
            capacity = newCapacity
        }
        return (0 until capacity).first { !isFull(it) }
    }

    protected fun reset() {
        metadata = ScatterDefaults.EMPTY_GROUPS
        capacity = 0
        count = 0
    }
}

/** A set of keys in the scatter layout. */
open class KeySet : ScatterSlots() {
    @JvmField var elements: Array<Any?> = arrayOfNulls(0)

    fun add(element: Any?): Boolean {
        if (find(elements, element) >= 0) return false
        val slot = freeSlot()
        if (elements.size < capacity) elements = elements.copyOf(capacity)
        elements[slot] = element
        setControl(slot, 0L)
        count++
        return true
    }

    fun remove(element: Any?): Boolean {
        val slot = find(elements, element)
        if (slot < 0) return false
        elements[slot] = null
        setControl(slot, 0x80L)
        count--
        return true
    }

    fun clear() {
        elements = arrayOfNulls(0)
        reset()
    }
}

/** The shared empty key set. */
class EmptyKeySet private constructor() {
    companion object {
        @JvmField val INSTANCE: KeySet = KeySet()
    }
}

/** A key-to-value map in the scatter layout. */
open class SlotMap : ScatterSlots() {
    @JvmField var keys: Array<Any?> = arrayOfNulls(0)
    @JvmField var values: Array<Any?> = arrayOfNulls(0)

    operator fun get(key: Any?): Any? {
        val slot = find(keys, key)
        return if (slot < 0) null else values[slot]
    }

    fun remove(key: Any?): Any? {
        val slot = find(keys, key)
        if (slot < 0) return null
        val value = values[slot]
        keys[slot] = null
        values[slot] = null
        setControl(slot, 0x80L)
        count--
        return value
    }

    fun clear() {
        keys = arrayOfNulls(0)
        values = arrayOfNulls(0)
        reset()
    }
}

/** A measured item of a lazy layout as the processor diffs it. */
interface MeasuredItem {
    fun getKey(): Any

    fun lane(): Int

    fun span(): Int

    fun sizeWithSpacing(): Int

    fun placeableCount(): Int

    fun placeableAt(index: Int): Any?

    fun offsetAt(index: Int): Long
}

/** Where each key sits in a lazy layout's items. */
fun interface LayoutSource {
    fun getIndex(key: Any): Int
}

/** Orders measured items by their index in [source]: modes 2 and 3 put the highest index first, 0 and 1 the lowest. */
class ItemComparator(private val source: LayoutSource, private val mode: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        val order = source.getIndex((first as MeasuredItem).getKey()).compareTo(source.getIndex((second as MeasuredItem).getKey()))
        return if (mode >= 2) -order else order
    }
}

object ListSorter {
    @JvmStatic fun sort(list: MutableList<Any?>, comparator: Comparator<Any?>) = list.sortWith(comparator)
}

/** A modifier element under the callers' name. */
interface NodeModifier : Modifier.Element

/** The modifier of a PendingChangeProcessor: the element that carries it into a layout. */
class ProcessorModifier(@JvmField val processor: PendingChangeProcessor) : NodeModifier
