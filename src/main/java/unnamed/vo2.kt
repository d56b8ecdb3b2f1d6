/*
 * Lets Java code call material3's remembered sheet state and ModalBottomSheet with raw arguments:
 * colours as Long bit patterns, lambdas, shapes and properties as untyped objects, and a mask
 * whose bits pick material3 defaults. f forwards to BottomSheets, and a turns each slot back into
 * a typed value or a default before composing the sheet.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shrinker names for material3's ModalBottomSheet and rememberModalBottomSheetState (masks in material3's order). */
@OptIn(ExperimentalMaterial3Api::class)
object vo2 {
    /**
     * changed and mask are handed on unchanged to BottomSheets.rememberState.
     */
    @JvmStatic fun f(skipPartiallyExpanded: Boolean, composer: Composer, changed: Int, mask: Int): SheetState =
        BottomSheets.rememberState(skipPartiallyExpanded, composer, changed, mask)

    /**
     * shape, contentWindowInsets and properties are cast only when their mask bit is clear, and an
     * object of the wrong type, or null, then fails with an exception; dragHandle may be null.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?, properties: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        ComposableCalls.run(composer) {
            // Bit i follows material3's parameter order: 1 modifier, 3 sheetMaxWidth, 4
            // sheetGesturesEnabled, 5 shape, 6 to 8 colours, 9 dragHandle, 10 insets, 11
            // properties.
            fun d(i: Int) = ComposableCalls.isDefault(mask, i)
            // The container colour is resolved first because the default content colour is derived
            // from it: with bits 6 and 7 both set, contentColorFor picks the colour that matches
            // BottomSheetDefaults.ContainerColor. toULong keeps the raw colour bits unchanged.
            val container = if (d(6)) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong())
            // A null modifier falls back to Modifier even when bit 1 is clear. A defaulted gesture
            // flag becomes true, and sheetMaxWidth is read as dp.
            ModalBottomSheet({ onDismissRequest.invoke() }, if (d(1)) Modifier else modifier ?: Modifier, sheetState,
                sheetMaxWidth = if (d(3)) BottomSheetDefaults.SheetMaxWidth else sheetMaxWidth.dp, sheetGesturesEnabled = d(4) || sheetGesturesEnabled,
                shape = if (d(5)) BottomSheetDefaults.ExpandedShape else shape as Shape, containerColor = container,
                contentColor = if (d(7)) contentColorFor(container) else Color(contentColor.toULong()),
                scrimColor = if (d(8)) BottomSheetDefaults.ScrimColor else Color(scrimColor.toULong()),
                dragHandle = if (d(9)) ({ BottomSheetDefaults.DragHandle() }) else dragHandle as (@Composable () -> Unit)?,
                contentWindowInsets = if (d(10)) ({ BottomSheetDefaults.windowInsets }) else contentWindowInsets as @Composable () -> WindowInsets,
                properties = if (d(11)) ModalBottomSheetDefaults.properties else properties as ModalBottomSheetProperties) {
                // content runs with the sheet's ColumnScope as receiver and with the current
                // composer.
                ComposableCalls.invoke3(content, this, currentComposer)
            }
        }
}
