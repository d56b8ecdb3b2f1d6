package unnamed

/** A span of text from [start] (inclusive) to [end] (exclusive), as a text classifier suggests it. */
class TextSegment(@JvmField val start: Int, @JvmField val end: Int)
