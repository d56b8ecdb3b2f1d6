package unnamed

import androidx.compose.ui.node.ObserverModifierNode

/** A node that is told when the snapshot state it read changes. */
interface yw2 : ObserverModifierNode
