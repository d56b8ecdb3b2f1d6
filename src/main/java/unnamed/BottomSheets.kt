package unnamed

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState

/**
 * Java callers' names for androidx.compose.material3.ModalBottomSheet and rememberModalBottomSheetState. The mask is
 * material3's order (onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
 * containerColor, contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content).
 */
@OptIn(ExperimentalMaterial3Api::class)
object BottomSheets {
    @JvmStatic fun rememberState(skipPartiallyExpanded: Boolean, composer: Composer, changed: Int, mask: Int): SheetState =
        ComposableCalls.get(composer) { androidx.compose.material3.rememberModalBottomSheetState(if (ComposableCalls.isDefault(mask, 0)) false else skipPartiallyExpanded) }

    @JvmStatic fun show(onDismissRequest: Function0Callback, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: (@Composable () -> kotlin.Unit)?, contentWindowInsets: Any?, properties: Any?, content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        ComposableCalls.run(composer) {
            fun d(i: Int) = ComposableCalls.isDefault(mask, i)
            androidx.compose.material3.ModalBottomSheet({ onDismissRequest() }, if (d(1)) Modifier else modifier ?: Modifier, sheetState,
                containerColor = if (d(6)) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong()),
                dragHandle = if (d(9)) ({ BottomSheetDefaults.DragHandle() }) else dragHandle, content = { content.invoke(this, currentComposer, 0) })
        }

    @Composable @JvmStatic
    fun rememberSheetState(skipPartiallyExpanded: Boolean = false): SheetState = rememberModalBottomSheetState(skipPartiallyExpanded)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun modalBottomSheet(onDismissRequest: Function0<Any?>, modifier: Any?, sheetState: SheetState, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?, properties: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            val body = content as androidx.compose.runtime.internal.ComposableLambda
            ModalBottomSheet(onDismissRequest = { onDismissRequest.invoke() }, sheetState = sheetState, containerColor = if (ComposableCalls.isDefault(defaults, 6)) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong())) {
                body.invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
}
