package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.pelreria.R

/** The report screen's fonts remembered in the composition (members below are appended per caller). */
object NavigationHelper {
    @JvmStatic fun rememberFollowupItemState(composer: Composer): FollowupItemState = ComposableCalls.get(composer) {
        remember { FollowupItemState(FontFamily(Font(R.font.cooper_zhengkai)), FontFamily(Font(R.font.shippori_mincho_bold))) }
    }
}
