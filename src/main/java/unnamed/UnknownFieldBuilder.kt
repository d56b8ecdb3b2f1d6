package unnamed

/** Fields of a protobuf message that its schema does not know, kept as tag and value in arrival order. */
class UnknownFieldBuilder {
    @JvmField val tags = ArrayList<Int>()
    @JvmField val values = ArrayList<Any>()

    fun d(tag: Int, value: Any) {
        tags.add(tag)
        values.add(value)
    }

    companion object {
        @JvmStatic fun c() = UnknownFieldBuilder()
    }
}
