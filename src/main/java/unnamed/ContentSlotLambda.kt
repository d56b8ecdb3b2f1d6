package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import app.pelreria.R

/**
 * The birth date dialog's dismiss slot: a clear button (onClear: the profile then has no birth date) and a cancel
 * button (onDismiss). The app has no string for the clear label; it reads "清除" like the app's other clear actions.
 */
class ContentSlotLambda(
    private val onClear: Function0<Any?>,
    private val onDismiss: Function0<Any?>,
    private val fontFamily: FontFamily,
    private val variant: Int,
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        Row {
            TextButton({ onClear.invoke() }) { Text("清除", fontFamily = fontFamily) }
            TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.personal_info_cancel), fontFamily = fontFamily) }
        }
    }
}
