package unnamed

/** Callers' name for the scope a row-content singleton receives (the bodies do not read it). */
class HistoryRecord(@JvmField val scope: Any?)
