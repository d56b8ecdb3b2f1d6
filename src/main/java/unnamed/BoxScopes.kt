/*
 * Exposes Compose's internal Box scope object as a plain field, so Java code can call BoxScope
 * modifiers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance

/** Java callers' name for androidx.compose.foundation.layout.BoxScopeInstance. */
object BoxScopes {
    @JvmField val instance: BoxScope = BoxScopeInstance
}
