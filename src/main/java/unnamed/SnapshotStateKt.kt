package unnamed

import androidx.compose.runtime.MutableState

/** Java callers' name for androidx.compose.runtime.mutableStateOf with the default policy. */
object SnapshotStateKt {
    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
