/*
 * Wraps value in a new snapshot state whose reads composition tracks and whose writes schedule
 * recomposition.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Java callers' name for androidx.compose.runtime.mutableStateOf. */
object MutableStateFactory {
    @JvmStatic fun k(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
