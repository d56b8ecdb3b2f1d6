/*
 * Gives Java callers static entry points for a modal bottom sheet's remembered state and for the
 * sheet itself, with each entry point in two overloads. The SheetState and Composer overloads call
 * vo2 directly and pass every argument through unchanged. The SheetStateValue and ComposerHandle
 * overloads only wrap or unwrap, then call the first pair, so both routes reach the same vo2
 * calls.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Java callers' names for material3's rememberModalBottomSheetState and ModalBottomSheet (the vo2 calls, same order and masks). */
@OptIn(ExperimentalMaterial3Api::class)
object SheetHost {
    @JvmStatic fun rememberSheetState(skipPartiallyExpanded: Boolean, composer: Composer, changed: Int, mask: Int): SheetState = vo2.f(skipPartiallyExpanded, composer, changed, mask)

    /**
     * All seventeen arguments go through by position, and three colours share the Long type while
     * several slots share Any?, so a reordered argument would still compile; keep the order
     * exactly as vo2.a takes it.
     */
    @JvmStatic fun showModalSheet(onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?, properties: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        vo2.a(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed, changed1, mask)

    /** The same state, as the SheetStateValue a ComposerHandle caller holds. */
    @JvmStatic fun rememberSheetState(skipPartiallyExpanded: Boolean, composer: ComposerHandle, changed: Int, mask: Int): SheetStateValue =
        SheetStateValue(rememberSheetState(skipPartiallyExpanded, composer as Composer, changed, mask))

    /**
     * Takes the SheetState out of the SheetStateValue and calls the overload above; the static
     * type of sheetState decides which overload runs.
     */
    @JvmStatic fun showModalSheet(onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: SheetStateValue, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?, properties: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, mask: Int) =
        showModalSheet(onDismissRequest, modifier, sheetState.state, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed, changed1, mask)
}
