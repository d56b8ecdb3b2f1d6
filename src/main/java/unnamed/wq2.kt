package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A mutable interaction source as the callers hold it. */
interface wq2 : MutableInteractionSource

/** A new MutableInteractionSource under the callers' type. */
class InteractionSourceHandle(private val source: MutableInteractionSource = MutableInteractionSource()) : wq2, MutableInteractionSource by source
