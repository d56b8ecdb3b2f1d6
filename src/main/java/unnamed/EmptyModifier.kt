package unnamed

import androidx.compose.ui.Modifier

/** Java callers' name for androidx.compose.ui.Modifier.Companion, the empty modifier: a Modifier that hands every call on to it. */
object EmptyModifier : Modifier by Modifier {
    @JvmField val instance: EmptyModifier = this
    @JvmField val a: EmptyModifier = this
}
