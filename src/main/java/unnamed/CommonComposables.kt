/*
 * Adapts Material 3's modal bottom sheet and Coil's AsyncImage for Java callers. Each is reduced
 * to the arguments the calls below actually pass on.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Callers' names for androidx.compose.material3.ModalBottomSheet, shown while visible. */
@OptIn(ExperimentalMaterial3Api::class)
internal object CommonComposables {
	@Composable @JvmStatic
	fun modalSheet(visible: Boolean, onDismiss: Function0Callback, modifier: Modifier, sheetState: SheetState, @Suppress("UNUSED_PARAMETER") shape: Any?, @Suppress("UNUSED_PARAMETER") dragHandle: Any?, content: Function3<ColumnScope, Composer, Int, Any?>) {
		// When visible is false nothing is composed, so the sheet leaves the composition. Content
		// receives the sheet's ColumnScope as its receiver, the current composer and changed 0.
		if (visible) ModalBottomSheet({ onDismiss.invoke() }, modifier, sheetState) { content.invoke(this, currentComposer, 0) }
	}
	/**
	 * contentScale is passed by name, so the AsyncImage parameters not named here keep their
	 * defaults.
	 */
	@Composable @JvmStatic
	fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, @Suppress("UNUSED_PARAMETER") transform: Any?, contentScale: androidx.compose.ui.layout.ContentScale, @Suppress("UNUSED_PARAMETER") colorFilter: Any? = null) =
		coil.compose.AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
}
