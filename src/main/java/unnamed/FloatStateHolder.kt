package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Callers' name for an androidx.compose.runtime.State read through getValue() (a boxed value, mostly a Float). */
interface FloatStateHolder : State<Any?> {
    fun getFloatValue(): Float = (value as Number).toFloat()
    /** Sets the value where the state is mutable (androidx MutableFloatState's floatValue). */
    fun setFloatValue(value: Float) {
        @Suppress("UNCHECKED_CAST")
        (this as MutableState<Any?>).value = value
    }
}
