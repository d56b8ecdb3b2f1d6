package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** Shrinker outlines of remember steps: the new value is made and stored in the composer's current slot. */
object RememberHelpers {
    @JvmStatic fun c(composer: Composer): MutableInteractionSource = MutableInteractionSource().also { composer.updateRememberedValue(it) }
    @JvmStatic fun e(initial: Int, composer: Composer): MutableIntState = mutableIntStateOf(initial).also { composer.updateRememberedValue(it) }

    /** Writes a node's composite key hash, then runs the node's reuse step. */
    @JvmStatic fun u(hash: Int, composer: Composer, setHash: Function2<Any?, Int, Unit>, reuseComposer: Composer, reuse: Function1<Any?, Unit>) {
        ComposeUtils.f(composer, hash, setHash)
        ComposeUtils.h(reuseComposer, reuse)
    }
}
