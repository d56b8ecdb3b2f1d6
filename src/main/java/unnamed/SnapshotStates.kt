package unnamed

import androidx.compose.runtime.MutableState

/** Java callers' name for androidx.compose.runtime.mutableStateOf. */
object SnapshotStates {
    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
