package unnamed

/** Callers' name for the scope a list-item singleton receives (the bodies do not read it). */
class ColumnContentScope(@JvmField val scope: Any?)
