package unnamed

import androidx.compose.ui.Modifier

/** Java callers' name for androidx.compose.ui.Modifier.Companion, the empty modifier: a Modifier that hands every call on to it (zo2.java, the decompiled copy, stays left out). */
object zo2 : Modifier by Modifier {
    @JvmField val a: zo2 = this
}
