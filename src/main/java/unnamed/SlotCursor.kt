package unnamed

/** The slot index an iterator handed out last. */
class SlotCursor {
    @JvmField var current: Int = -1
}
