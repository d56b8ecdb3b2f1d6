package unnamed

import androidx.compose.runtime.Composer

/** R8 outline: sets the node's composite key hash, then runs its attach block. */
object pz {
    @JvmStatic fun u(hash: Int, composer: Composer, setHash: Function2<Any?, Int, kotlin.Unit>, initComposer: Composer, initialize: Function1<Any?, kotlin.Unit>) =
        StringFormatter.finishNode(hash, composer, setHash, initComposer, initialize)
}
