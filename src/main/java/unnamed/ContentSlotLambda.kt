package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import app.pelreria.R

/** The delete dialog's confirm button (id 13): closes the dialog and deletes the profile. */
class ContentSlotLambda(
    private val viewModel: RelationshipProfileViewModel,
    private val flag: MutableStateHolder,
    private val fontFamily: FontFamily,
    private val id: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        TextButton({
            flag.value = false
            viewModel.delete()
        }) { Text(stringResource(R.string.chat_conversation_history_delete), fontFamily = fontFamily) }
    }
}
