package unnamed

/** Registers of the protobuf wire decoder: a the last int32 (varint or length), b the last int64, c the last decoded object. */
class ParseState {
    @JvmField var a: Int = 0
    @JvmField var b: Long = 0L
    @JvmField var c: Any? = null
}
