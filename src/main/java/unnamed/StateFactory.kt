/*
 * Wraps Compose state creation for Java callers. rememberUpdatedState keeps one MutableState in
 * the composer's current remember slot and overwrites its value on each call.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Callers' names for androidx.compose.runtime mutableStateOf and rememberUpdatedState. */
internal object StateFactory {
    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun <T> rememberUpdatedState(value: T, composer: Composer): MutableState<T> = composeRememberUpdatedState(value, composer)

    @Suppress("UNCHECKED_CAST")
    private fun <T> composeRememberUpdatedState(value: T, composer: Composer): MutableState<T> {
        var state = composer.rememberedValue()
        // An empty slot means this is the first composition at this position, so the state is
        // created with the value and stored for later calls to reuse.
        if (state === Composer.Empty) {
            state = mutableStateOf(value)
            composer.updateRememberedValue(state)
        }
        // The value is written on every call, so the reused state holds the newest value.
        return (state as MutableState<T>).also { it.value = value }
    }
    /** A MutableState holding [value] (mutableStateOf). */
    @JvmStatic fun create(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
    /** A new mutable state under the callers' name (mutableStateOf). */
    @JvmStatic fun newState(value: Any?): MutableValue = MutableValue(value)
}
