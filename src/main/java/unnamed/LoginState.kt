package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Java callers' name for androidx.compose.runtime.mutableStateOf with the default policy. */
object LoginState {
    @JvmStatic fun <T> createState(value: T): MutableState<T> = mutableStateOf(value)
}
