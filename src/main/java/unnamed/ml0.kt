package unnamed

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density

/**
 * The card stack of ComposeUiUtils.StackHintCard: a long press on the stack gives a haptic tick and runs the
 * newest onAction; the pressed flag is set while the press lasts. (The drag of single cards, which would hand a
 * card to onItemAction through dragOffset and rotation, is not in the code.)
 */
class ml0(
    private val density: Density,
    private val coroutineScope: wj0,
    private val context: Context,
    private val view: View,
    private val currentAction: MutableState<*>,
    private val currentItemAction: MutableState<*>,
    private val dragOffset: y53,
    private val pressed: MutableState<Any?>,
    private val rotation: qq2,
) : Function3<BoxScope, Composer, Int, kotlin.Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        ComposableCalls.run(composer) { Content(scope) }
    }

    @Composable
    private fun Content(scope: BoxScope) {
        with(scope) {
            androidx.compose.foundation.layout.Box(
                Modifier.matchParentSize().pointerInput(Unit) {
                    detectTapGestures(
                        onPress = {
                            pressed.value = true
                            tryAwaitRelease()
                            pressed.value = false
                        },
                        onLongPress = {
                            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                            (currentAction.value as Function0<*>).invoke()
                        }
                    )
                }
            )
        }
    }
}
