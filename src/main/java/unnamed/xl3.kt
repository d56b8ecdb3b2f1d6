package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Shrinker name for androidx.compose.runtime.mutableStateOf (structural equality). */
object xl3 {
    @JvmStatic fun k(value: Any?): MutableState<Any?> = mutableStateOf(value)
    /** rememberUpdatedState(value): the remembered state, set to the newest value. */
    @JvmStatic fun m(value: Any?, composer: androidx.compose.runtime.Composer): MutableState<Any?> =
        ComposableCalls.get(composer) { androidx.compose.runtime.remember { mutableStateOf(value) }.apply { this.value = value } }
}
