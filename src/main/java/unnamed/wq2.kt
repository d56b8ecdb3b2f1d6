package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A mutable interaction source as the callers hold it. */
interface wq2 : MutableInteractionSource

/** A new MutableInteractionSource under the callers' type. */
class InteractionSourceHandle(private val source: MutableInteractionSource = MutableInteractionSource()) : wq2, MutableInteractionSource by source
/** Shrinker name for androidx MutableInteractionSource; of(source) hands the source on as one. */
interface wq2 : MutableInteractionSource {
    private class Wrapped(source: MutableInteractionSource) : wq2, MutableInteractionSource by source

    companion object {
        @JvmStatic fun of(source: MutableInteractionSource): wq2 = source as? wq2 ?: Wrapped(source)
    }
}
