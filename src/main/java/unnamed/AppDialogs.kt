package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.pelreria.PelreriaApplication

/** The callers' name for the kind of purchase prompt to show: the purchase sheet's PurchaseReason. */
object DialogKind {
    @JvmField val INSUFFICIENT_CREDITS: PurchaseReason = PurchaseReason.INSUFFICIENT_CREDITS
}

/** The callers' name for the purchase prompt: PurchaseSheet, opened for [reason]; bit 4 of mask: no modifier given. */
object AppDialogs {
    @JvmStatic fun show(application: PelreriaApplication, reason: PurchaseReason, onDismiss: Function0Callback, onPaid: Function0Callback,
        modifier: Modifier?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            PurchaseSheet(application, reason, { onDismiss() }, { onPaid() }, if (mask and 16 != 0 || modifier == null) Modifier else modifier)
        }
}
