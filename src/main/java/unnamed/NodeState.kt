package unnamed

import androidx.compose.ui.Modifier

/** Callers' name for the androidx.compose.ui.Modifier.Node a NodeStateElement creates (getState) and updates (setState). */
abstract class NodeState : Modifier.Node()
