package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Shrinker name for androidx MutableInteractionSource; of(source) hands the source on as one. */
interface wq2 : MutableInteractionSource {
    private class Wrapped(source: MutableInteractionSource) : wq2, MutableInteractionSource by source

    companion object {
        @JvmStatic fun of(source: MutableInteractionSource): wq2 = source as? wq2 ?: Wrapped(source)
    }
}
