/*
 * Lets Java code show material3's modal bottom sheet and remember its state. Each call runs the
 * material3 composable through ComposableCalls with the given composer. Before the call it swaps
 * in a BottomSheetDefaults value for each parameter whose bit is set in mask, and rebuilds colours
 * from packed Long values with Color(ULong).
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Java callers' name for androidx.compose.material3.ModalBottomSheet and rememberModalBottomSheetState. The mask is
 * material3's order (onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
 * containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content).
 */
@OptIn(ExperimentalMaterial3Api::class)
object ModalBottomSheetKt {
    /**
     * Only skipPartiallyExpanded reaches material3; changed and mask are taken for the calling
     * convention but are not read here.
     */
    @JvmStatic fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean, composer: Composer, changed: Int, mask: Int): SheetState =
        ComposableCalls.get(composer) { androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded) }

    /**
     * Mask bit i marks parameter i, in the order listed above, as left at its default;
     * sheetMaxWidth arrives as a raw dp Float.
     */
    @JvmStatic fun ModalBottomSheet(onDismissRequest: () -> Any?, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: (@Composable () -> kotlin.Unit)?, contentWindowInsets: Any?, properties: Any?, content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        ComposableCalls.run(composer) {
            // d(i) asks ComposableCalls.isDefault whether bit i of mask is set, for example d(6)
            // for containerColor.
            fun d(i: Int) = ComposableCalls.isDefault(mask, i)
            // The container colour is settled first because the default content colour is derived
            // from it: with bits 6 and 7 both set, the sheet gets
            // BottomSheetDefaults.ContainerColor and contentColorFor of that colour.
            val cc = if (d(6)) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong())
            // A null modifier also falls back to Modifier. The content lambda gets the sheet's
            // ColumnScope as receiver, the current composer and 0 changed bits.
            androidx.compose.material3.ModalBottomSheet({ onDismissRequest() }, if (d(1)) Modifier else modifier ?: Modifier, sheetState,
                sheetMaxWidth = if (d(3)) BottomSheetDefaults.SheetMaxWidth else Dp(sheetMaxWidth),
                sheetGesturesEnabled = if (d(4)) true else sheetGesturesEnabled,
                shape = if (d(5)) BottomSheetDefaults.ExpandedShape else shape as Shape,
                containerColor = cc,
                contentColor = if (d(7)) contentColorFor(cc) else Color(contentColor.toULong()),
                scrimColor = if (d(9)) BottomSheetDefaults.ScrimColor else Color(scrimColor.toULong()),
                dragHandle = if (d(10)) ({ BottomSheetDefaults.DragHandle() }) else dragHandle, content = { content.invoke(this, currentComposer, 0) })
        }
}
