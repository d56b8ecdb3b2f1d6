package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

/** Java callers' names for androidx.compose.runtime's mutableStateOf and derivedStateOf. */
object FlowBuilderHelper {
    @JvmStatic fun mutable(value: Any?): MutableState<Any?> = mutableStateOf(value)
    @JvmStatic fun derived(calculation: Function0<Any?>): State<Any?> = derivedStateOf(calculation)
    /** mutableStateOf(value), as a MutableStateHolder (a MutableState and a MutableStateRef, as callers type it). */
    @JvmStatic fun mutableStateOf(value: Any?): MutableStateHolder<Any?> = MutableStateHolder(value)
    /** mutableStateOf(value), as the MutableStateHolder its callers cast it to. */
    @JvmStatic fun createState(value: Any?): MutableStateHolder<Any?> = MutableStateHolder(value)
    /** mutableStateOf(value) as a MutableStateHolder, under the name some callers use. */
    @JvmStatic fun stateOf(value: Any?): MutableStateHolder<Any?> = MutableStateHolder(value)
    /** derivedStateOf(calculation), as the DerivedValue its callers read. */
    @JvmStatic fun derivedOf(calculation: () -> Any?): DerivedValue = DerivedValue(derivedStateOf(calculation))
}
