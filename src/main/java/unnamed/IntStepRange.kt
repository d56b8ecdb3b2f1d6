package unnamed

/**
 * Callers' name for kotlin.ranges.IntProgression: first, the last element reached from first in
 * steps of step (as IntProgression computes it), and step.
 */
open class IntStepRange(@JvmField val first: Int, last: Int, @JvmField val step: Int) {
    @JvmField val last: Int = IntProgression.fromClosedRange(first, last, step).last

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last
}
