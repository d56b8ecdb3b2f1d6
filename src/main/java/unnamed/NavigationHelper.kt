package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.pelreria.R
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/** Opening a reading's report: `main_report/{readingId}/{fromHistory}`, the id URL-encoded (the route decodes it). */
object NavigationHelper {
    /** Opens the report of [readingId]; [replaceCurrent] drops the screen it was opened from (the finished divination flow). */
    @JvmStatic fun openReport(viewScope: ViewScope, readingId: String, fromHistory: Boolean, replaceCurrent: Boolean) {
        val route = "main_report/" + URLEncoder.encode(readingId, StandardCharsets.UTF_8.name()) + "/" + fromHistory
        val current = viewScope.currentDestination?.route
        viewScope.open(route, if (replaceCurrent) current else null)
    }

    /** Opens a reading from a list (history, chat): the same report route. */
    @JvmStatic fun openReading(viewScope: ViewScope, readingId: String, fromHistory: Boolean, replaceCurrent: Boolean) =
        openReport(viewScope, readingId, fromHistory, replaceCurrent)

    /** The divination flow route with its optional arguments. */
    @JvmStatic fun divinationRoute(initialQuestion: String?, suppressInitialIme: Boolean): String =
        "main_divination?suppressInitialIme=" + suppressInitialIme + "&initialQuestion=" + URLEncoder.encode(initialQuestion ?: "", StandardCharsets.UTF_8.name())
    @JvmStatic fun rememberFollowupItemState(composer: Composer): FollowupItemState = ComposableCalls.get(composer) {
        remember { FollowupItemState(FontFamily(Font(R.font.cooper_zhengkai)), FontFamily(Font(R.font.shippori_mincho_bold))) }
    }
}
