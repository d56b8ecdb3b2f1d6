package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** R8 outlines of composable bodies: a remembered interaction source, and the key-hash and attach steps of a layout node. */
object ComposeSupport {
    /** A new MutableInteractionSource stored in the composer's current remember slot. */
    @JvmStatic fun newInteractionSource(composer: Composer): MutableInteractionSource = RememberHelpers.c(composer)
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Composer, setHash: Function2<Any?, Int, kotlin.Unit>, initComposer: Composer, initialize: Function1<Any?, kotlin.Unit>) =
        StringFormatter.finishNode(hash, composer, setHash, initComposer, initialize)
}
