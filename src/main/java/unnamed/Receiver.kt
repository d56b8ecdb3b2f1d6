package unnamed

/** What ProtoComposeUtil.accept hands a value to. */
fun interface Receiver {
    fun a(value: Any?)
}
