package unnamed

import androidx.compose.ui.Modifier

/** Callers' name for androidx.compose.ui.Modifier.Node, the base of the nodes a gp2 element creates. */
abstract class bp2 : Modifier.Node()
