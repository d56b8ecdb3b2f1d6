package unnamed

/** Callers' name for one inline span of a text: its content function and the text range [start, end) it shows. */
class SpanInfo(@JvmField val content: Any?, @JvmField val start: Int, @JvmField val end: Int)
