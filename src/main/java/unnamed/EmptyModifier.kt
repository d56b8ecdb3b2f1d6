package unnamed

import androidx.compose.ui.Modifier

/** Java callers' names for androidx.compose.ui.Modifier.Companion, the empty modifier. */
class EmptyModifier private constructor() {
    companion object {
        @JvmField val INSTANCE: Modifier = Modifier
        @JvmField val instance: Modifier = Modifier
        @JvmField val a: Modifier = Modifier
    }
}
