@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.pelreria.R
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import kotlinx.coroutines.launch

// The daily guidance card's (DailyGuidanceCard) buttons, their labels and its follow-up callbacks.

/** The colours the daily guidance card is saved and shared in, under the card's name (CardTheme is one). */
interface GuidanceCategory

/**
 * The card's two buttons, launched in the card's scope: kind 0 saves the card's picture to the gallery
 * (saveGuidanceImage), kind 1 shares it (ShareCardLambda); progress and outcome go to [status], the notice
 * the screen shows over the card.
 */
class GuidanceCardAction(
    private val scope: wj0, private val context: Context, private val guidance: DailyGuidanceDataDto, private val theme: GuidanceCategory,
    private val title: String, private val highlighted: Boolean, private val status: MutableState<*>, private val kind: Int,
) : pi1 {
    override fun invoke(): Any? {
        scope.launch {
            if (kind == 0) saveGuidanceCardImage(context, guidance, theme as CardTheme, title, highlighted, status as MutableState<String>)
            else shareGuidanceCard(context, guidance, theme as CardTheme, title, highlighted, status as MutableState<String?>)
        }
        return Unit
    }
}

/** The buttons' labels in the card's text style ([style]): kind 0 save to the album, kind 1 share. */
class GuidanceCardLabel(private val style: zl4, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        ComposableCalls.get(composer) {
            Text(stringResource(if (kind == 0) R.string.customer_service_save_to_photos else R.string.card_draw_share), style = style.textStyle)
        }
    }
}

/** The card's follow-up callbacks: kind 0 (the suggestions' 追问) opens the follow-up field, kind 1 (the field's send) asks a non-blank question. */
class FollowupAction(private val viewModel: FollowupViewModel, private val kind: Int) : ri1 {
    override fun invoke(p1: Any?): Any? {
        val question = p1 as? String
        if (kind == 0) viewModel.openInput() else if (!question.isNullOrBlank()) viewModel.ask(question)
        return Unit
    }
}
