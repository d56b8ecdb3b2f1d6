package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Fixed lambdas of layout nodes: emptySemantics adds no semantics properties. */
object NodeLambda {
    @JvmField val emptySemantics: Function1<SemanticsPropertyReceiver, Unit> = {}
}
