package unnamed

/** Shrinker name for androidx TextAlign by its raw value (3 is centre), as TextAlignment reads it. */
class xh4(value: Int) : TextAlignment(value)
