package unnamed

import androidx.compose.ui.Modifier

/** Java callers' name for androidx.compose.ui.Modifier.Companion, the empty modifier. */
object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
}
