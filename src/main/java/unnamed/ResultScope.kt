package unnamed

/** Callers' name for the scope a button's content lambda receives (the bodies do not read it). */
class ResultScope(@JvmField val scope: Any?)
