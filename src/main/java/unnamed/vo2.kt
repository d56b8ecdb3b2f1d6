package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Shrinker names for material3's ModalBottomSheet and rememberModalBottomSheetState (masks in material3's order). */
@OptIn(ExperimentalMaterial3Api::class)
object vo2 {
    @JvmStatic fun f(skipPartiallyExpanded: Boolean, composer: Composer, changed: Int, mask: Int): SheetState =
        BottomSheets.rememberState(skipPartiallyExpanded, composer, changed, mask)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?, properties: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        ComposableCalls.run(composer) {
            ModalBottomSheet({ onDismissRequest.invoke() }, if (ComposableCalls.isDefault(mask, 1)) Modifier else modifier ?: Modifier, sheetState,
                containerColor = if (ComposableCalls.isDefault(mask, 6)) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong())) {
                ComposableCalls.invoke3(content, this, currentComposer)
            }
        }
}
