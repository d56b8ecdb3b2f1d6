package unnamed

import androidx.compose.ui.Modifier

/** A layout's chain of modifier nodes, by its first and last node. */
class ModifierChain(@JvmField var head: Modifier.Node, @JvmField var tail: Modifier.Node)
