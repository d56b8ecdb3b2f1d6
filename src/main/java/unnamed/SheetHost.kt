@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Callers' name for a bottom sheet's SheetState. */
class SheetStateValue(@JvmField val state: SheetState)

/** Java callers' names for Material3 rememberModalBottomSheetState and ModalBottomSheet. */
object SheetHost {
    @JvmStatic fun rememberSheetState(skipPartiallyExpanded: Boolean, composer: Composer, changed: Int, defaults: Int): SheetStateValue =
        SheetStateValue(ComposableCalls.get(composer) { rememberModalBottomSheetState(skipPartiallyExpanded) })

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, containerColor) with the content slot handed over from Java. */
    @JvmStatic fun showModalSheet(onDismiss: Function0<Any?>, modifier: Modifier, sheetState: SheetStateValue, sheetMaxWidth: Float, gesturesEnabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, tonalElevation: Long, scrimColor: Any?, dragHandle: Any?, windowInsets: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            ModalBottomSheet({ onDismiss.invoke() }, modifier, sheetState.state, containerColor = Color(containerColor.toULong())) {
                SheetContent(content, this)
            }
        }
}

@androidx.compose.runtime.Composable
private fun SheetContent(content: Any, scope: ColumnScope) {
    ComposableCalls.invoke3(content, scope, androidx.compose.runtime.currentComposer)
}
