package unnamed

/** Callers' name for an animated float's State (its value a Float). */
interface FloatAnimation : ReadableState
