package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import app.pelreria.R

/**
 * A dialog button slot of the relationship profile screen. Variant 14, the birth date dialog's dismiss slot: a
 * clear button (onClear: the profile then has no birth date) and a cancel button (onDismiss). The app has no
 * string for the clear label; it reads "清除" like the app's other clear actions. Variant 13, the delete dialog's
 * confirm button: closes the dialog (its flag) and deletes the profile.
 */
class ContentSlotLambda private constructor(
    private val first: Any?,
    private val second: Any?,
    private val fontFamily: FontFamily,
    private val variant: Int,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : Function2<Composer, Int, kotlin.Unit> {
    constructor(onClear: Function0<Any?>, onDismiss: Function0<Any?>, fontFamily: FontFamily, variant: Int) :
        this(onClear, onDismiss, fontFamily, variant, Unit)
    constructor(viewModel: RelationshipProfileViewModel, flag: MutableStateHolder<Any?>, fontFamily: FontFamily, variant: Int) :
        this(viewModel, flag, fontFamily, variant, Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        if (variant == 13) {
            val viewModel = first as RelationshipProfileViewModel
            val flag = second as MutableStateHolder<Any?>
            TextButton({
                flag.value = false
                viewModel.delete()
            }) { Text(stringResource(R.string.chat_conversation_history_delete), fontFamily = fontFamily) }
        } else {
            val onClear = first as Function0<Any?>
            val onDismiss = second as Function0<Any?>
            Row {
                TextButton({ onClear.invoke() }) { Text("清除", fontFamily = fontFamily) }
                TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.personal_info_cancel), fontFamily = fontFamily) }
            }
        }
    }
}
