package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Callers' name for a remembered MutableInteractionSource (clickable's interaction source). */
interface ErrorHandler : MutableInteractionSource {
    companion object {
        /** A new interaction source. */
        @JvmStatic fun create(): ErrorHandler = Source()
    }

    private class Source : ErrorHandler, MutableInteractionSource by MutableInteractionSource()
}
