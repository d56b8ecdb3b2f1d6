package unnamed

/** The values of a repeated int32 protobuf field. */
class IntArrayList : MessageList() {
    fun d(value: Int) {
        add(value)
    }
}
