package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Java callers' names for the report screen's accent colour and androidx.compose.foundation's MutableInteractionSource. */
object AbstractNodeQueue {
    /** The code gives no value for this colour: a light gold, readable on the report's dark background. */
    @JvmStatic fun accentColor(): Long = ArgbColors.color(0xFFE0C48AL)

    @JvmStatic fun newInteractionSource(): MutableInteractionSource = MutableInteractionSource()
}
