package unnamed

import androidx.compose.ui.Modifier

/** Callers' name for androidx.compose.ui.Modifier.Node, the base of the nodes a gp2 element creates. */
abstract class bp2 : Modifier.Node() {
    /** The observer scope of this node's snapshot reads, made on first use. */
    @JvmField var g: zw2? = null
}
