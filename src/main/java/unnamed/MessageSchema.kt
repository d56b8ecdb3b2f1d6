package unnamed

/** How one protobuf message type is made and filled: d makes an empty message, i fills it from bytes [start, end), b freezes it. */
interface MessageSchema {
    fun d(): Any

    fun i(message: Any, bytes: ByteArray, start: Int, end: Int, state: ParseState)

    fun b(message: Any)
}
