package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Shrinker name for androidx.compose.runtime.mutableStateOf (structural equality). */
object xl3 {
    @JvmStatic fun k(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
