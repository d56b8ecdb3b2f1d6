package unnamed

/** The values of a repeated protobuf field. */
open class MessageList : ArrayList<Any?>()
