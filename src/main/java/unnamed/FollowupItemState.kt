package unnamed

import androidx.compose.ui.text.font.FontFamily

/**
 * The report screen's two fonts, remembered once and handed to its parts: the reading font (questions,
 * answers, body text) and the title font. The parts name them differently, so each name is kept.
 */
class FollowupItemState(
    @JvmField val heading: FontFamily,
    @JvmField val body: FontFamily,
) {
    @JvmField val primary: FontFamily = heading
    @JvmField val secondary: FontFamily = body
    @JvmField val font: FontFamily = heading
    @JvmField val bodyContentColor: FontFamily = heading
    @JvmField val titleContentColor: FontFamily = body

    fun label(): FontFamily = heading
}
