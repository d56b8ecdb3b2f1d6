package unnamed

/** The scroll a fling runs in (foundation's nested scroll scope): scrolls by a packed offset and gives back the part consumed, packed. */
interface ScrollSession {
    fun scrollBy(offset: Long): Long
}
