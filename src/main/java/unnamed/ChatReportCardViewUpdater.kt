package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.pelreria.ui.oracle.ChatReportCardViewKt

/** The restart of ChatReportCardView with its arguments, as its composer's scope calls it. */
class ChatReportCardViewUpdater(
    private val reportId: String?, private val question: String?, private val snippet: String?, private val title: String?,
    private val subtitle: String?, private val callback: Function0Callback?, private val modifier: Modifier?,
    private val changed: Int, private val defaults: Int, private val id: Int,
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, composeChanged: Int) {
        ChatReportCardViewKt.restartChatReportCardView(reportId, question, snippet, title, subtitle, callback, modifier, changed, defaults, composer, composeChanged)
    }
}
