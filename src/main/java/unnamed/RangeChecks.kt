package unnamed

/** Bounds checks for byte ranges. */
object RangeChecks {
    /** Throws ArrayIndexOutOfBoundsException unless offset..offset+count lies within size. */
    @JvmStatic fun checkOffsetAndCount(size: Long, offset: Long, count: Long) {
        if (offset or count < 0 || offset > size || size - offset < count) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$count")
        }
    }
}
