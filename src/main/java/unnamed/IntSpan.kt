package unnamed

/** A range of Ints from [first] to [last], both included, going by [step] (kotlin IntProgression's fields). */
class IntSpan @JvmOverloads constructor(@JvmField val first: Int, @JvmField val last: Int, @JvmField val step: Int = 1)
