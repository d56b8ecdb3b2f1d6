/*
 * Gives Java code a way to remember a modal bottom sheet's state and show the sheet, passing the
 * composer and Compose's changed and default masks by hand; rememberSheetState is the same
 * remember call for Kotlin callers, with the default filled in by the language.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material3.rememberModalBottomSheetState

/**
 * Java callers' names for androidx.compose.material3.ModalBottomSheet and rememberModalBottomSheetState. The mask is
 * material3's order (onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
 * containerColor, contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content).
 */
@OptIn(ExperimentalMaterial3Api::class)
object BottomSheets {
    /**
     * When ComposableCalls.isDefault reports parameter 0 of mask as defaulted, false replaces
     * skipPartiallyExpanded, matching material3's own default, so the sheet may rest partly
     * expanded.
     */
    @JvmStatic fun rememberState(skipPartiallyExpanded: Boolean, composer: Composer, changed: Int, mask: Int): SheetState =
        ComposableCalls.get(composer) { androidx.compose.material3.rememberModalBottomSheetState(if (ComposableCalls.isDefault(mask, 0)) false else skipPartiallyExpanded) }

    /**
     * Every argument, masks included, goes to vo2.a in the order given, with the modifier already
     * typed.
     */
    @JvmStatic fun show(onDismissRequest: Function0Callback, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: (@Composable () -> kotlin.Unit)?, contentWindowInsets: Any?, properties: Any?, content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        vo2.a(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed, changed1, mask)

    @Composable @JvmStatic
    fun rememberSheetState(skipPartiallyExpanded: Boolean = false): SheetState = rememberModalBottomSheetState(skipPartiallyExpanded)

    /**
     * Same hand-off as show, but the modifier arrives as Any? and is cast to Modifier?, so a
     * non-null value of another type throws ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun modalBottomSheet(onDismissRequest: Function0<Any?>, modifier: Any?, sheetState: SheetState, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?, properties: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        vo2.a(onDismissRequest, modifier as Modifier?, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed, changed1, defaults)
}
