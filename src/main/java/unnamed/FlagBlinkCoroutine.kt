/*
 * Runs one of three timed reactions to a boolean flag, writing the result into a second observable
 * state: variant 0 clears it 500 ms after the flag is set, variant 1 sets it after 100 ms or
 * clears it at once, and any other variant blinks it while the flag is off.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class FlagBlinkCoroutine(
    private val flag: MutableState<Boolean>,
    private val flagState: MutableState<Boolean>,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    /** The launched-effect block HomeDockContent builds (the continuation slot is unused). */
    constructor(flag: MutableState<Boolean>, flagState: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Int) :
        this(flag, flagState, variant)

    /**
     * The scope argument is ignored, so launching this object as an effect block just runs the
     * chosen variant.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            0 -> {
                if (!flag.value) return
                delay(500)
                flagState.value = false
            }
            1 -> {
                if (!flag.value) {
                    flagState.value = false
                    return
                }
                delay(100)
                flagState.value = true
            }
            else -> {
                if (flag.value) {
                    flagState.value = false
                    return
                }
                // The first toggle lands after 500 ms, so the state holds its current value for
                // that first half second.
                delay(500)
                // Toggles the state every 500 ms until cancelled
                while (true) {
                    flagState.value = !flagState.value
                    delay(500)
                }
            }
        }
    }
}
