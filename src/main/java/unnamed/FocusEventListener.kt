package unnamed

/** A node told of the focus state of the nearest focus target around it. */
fun interface FocusEventListener {
    fun onFocusEvent(state: FocusStatus)
}
