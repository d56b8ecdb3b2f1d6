package unnamed

import kotlin.coroutines.Continuation

/**
 * The slots of an insertion-ordered set or map (androidx.collection's ordered scatter collections):
 * [values] by slot, [links] packing each slot's previous slot (bits 0..30) and next slot (bits 31..61),
 * [head] the first slot. Int.MAX_VALUE marks no slot.
 */
class OrderedSlots(@JvmField var values: Array<Any?>, @JvmField var links: LongArray, @JvmField var head: Int) {
    /** Removes the element in slot [index] (the set's removeElementAt). */
    fun m(index: Int) = unlink(index)

    /** Removes the entry in slot [index] (the map's removeValueAt). */
    fun h(index: Int) = unlink(index)

    private fun unlink(index: Int) {
        val link = links[index]
        val previous = (link and 0x7fffffffL).toInt()
        val next = (link shr 31 and 0x7fffffffL).toInt()
        if (previous == Int.MAX_VALUE) head = next
        else links[previous] = (links[previous] and (0x7fffffffL shl 31).inv()) or (next.toLong() shl 31)
        if (next != Int.MAX_VALUE) links[next] = (links[next] and 0x7fffffffL.inv()) or previous.toLong()
        links[index] = (Int.MAX_VALUE.toLong() shl 31) or Int.MAX_VALUE.toLong()
        values[index] = null
    }
}

/** A collection read slot by slot through its [storage]. */
open class ArraySource(@JvmField val storage: OrderedSlots)

/** An ordered set over its slots [b]. */
class wr2(@JvmField val b: OrderedSlots) : ArraySource(b)

/** An ordered map's values over their slots [b]. */
class mr2(@JvmField val b: OrderedSlots) : ArraySource(b)

/** The slot of CompositeIterator's current element, which remove() takes out. */
var CompositeIterator.currentIndex: Int
    get() = state
    set(value) {
        state = value
    }

/** A sequence body: yields values into the scope it runs in. */
interface SequenceBlock {
    suspend fun SequenceScope<Any?>.yieldValues()
}

/** Yields [source]'s elements in slot order, telling [iterator] each one's slot. */
class vr2(private val source: wr2, private val iterator: CompositeIterator, completion: Continuation<*>?) : SequenceBlock {
    override suspend fun SequenceScope<Any?>.yieldValues() = with(ArrayOffsetCollector(source, iterator)) { invoke() }
}

/** Yields [source]'s values in slot order, telling [iterator] each one's slot. */
class lr2(private val source: mr2, private val iterator: CompositeIterator, completion: Continuation<*>?) : SequenceBlock {
    override suspend fun SequenceScope<Any?>.yieldValues() = with(ArrayOffsetCollector(source, iterator)) { invoke() }
}

/** An iterator a sequence body drives (kotlin's sequence builder iterator). */
class d24(iterator: Iterator<Any?>) : Iterator<Any?> by iterator

object zl3 {
    /** The iterator over what [block] yields (kotlin.sequences.iterator). */
    @JvmStatic fun q(block: SequenceBlock): d24 = d24(iterator { with(block) { yieldValues() } })
}

/** A persistent ordered set's links for one element: the [a] previous and [b] next element. */
class wf2(@JvmField val a: Any?, @JvmField val b: Any?)

/** Marks CompositeIterator as an iterator whose remove works for the collections that support it. */
interface e62

/** A constant supplier of [b]. */
class sw3(@JvmField val b: Any?) : () -> Any? {
    override fun invoke(): Any? = b
}

/** A sequence generated from a first value ([b] supplies it) and the function [c] from each value to the next; null ends it. */
class ab1(@JvmField val b: Any?, @JvmField val c: ri1) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = CompositeIterator(this)
}
