package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.pelreria.PelreriaApplication

/** The callers' name for the kind of purchase prompt to show: the purchase sheet's PurchaseReason. */
object DialogKind {
    @JvmField val INSUFFICIENT_CREDITS: PurchaseReason = PurchaseReason.INSUFFICIENT_CREDITS
}

/** The callers' name for the purchase prompt: PurchaseSheet, opened for [reason] in its own bottom sheet window; bit 4 of mask: no modifier given. */
object AppDialogs {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun show(application: PelreriaApplication, reason: PurchaseReason, onDismiss: Function0Callback, onPaid: Function0Callback,
        modifier: Modifier?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            ModalBottomSheet(onDismissRequest = { onDismiss() }, containerColor = Color(0xFF1A1A1A)) {
                PurchaseSheet(application, reason, { onDismiss() }, { onPaid() }, if (mask and 16 != 0 || modifier == null) Modifier else modifier)
            }
        }
}
