package unnamed

/** Holds a value created once, read through the field [value]. */
class SafeLazy(@JvmField val value: Any?)
