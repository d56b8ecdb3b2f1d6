/*
 * Exposes Compose's PathNode.Close singleton to Java callers as a static field.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** Java callers' name for androidx.compose.ui.graphics.vector.PathNode.Close. */
class PathClose private constructor() {
    companion object {
        @JvmField val INSTANCE: PathNode = PathNode.Close
    }
}
