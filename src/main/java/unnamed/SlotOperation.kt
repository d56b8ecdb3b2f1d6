package unnamed

/** One recorded change to a composition's slots, applied later with the applier and the slot writer. */
abstract class SlotOperation(@JvmField val first: Int, @JvmField val second: Int, @JvmField val third: Int) {
    abstract fun apply(args: OperationArgs, applier: SlotApplier, writer: SlotTableWriter, tracker: RememberTracker, context: OperationContext)
}

/** The object arguments a slot operation was recorded with, by index. */
class OperationArgs(private val objects: Array<Any?>) {
    fun getObject(index: Int): Any? = objects[index]
}

/** The applier a slot operation resets. */
interface SlotApplier {
    fun reset()
}

/** The slot table writer a slot operation is applied with. */
interface SlotTableWriter

/** Tracks remembered values a slot operation enters or leaves. */
interface RememberTracker

/** The composition a slot operation is applied in. */
interface OperationContext
