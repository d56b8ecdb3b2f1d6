package unnamed

/** A text field's onValueChange that writes the new value into [state] (id is the shrinker's lambda id). */
class StateSetter(private val state: MutableStateValue, @Suppress("UNUSED_PARAMETER") id: Int) : Callback1 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return kotlin.Unit
    }
}
