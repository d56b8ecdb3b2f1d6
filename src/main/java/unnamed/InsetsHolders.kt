/*
 * Lets Java code fetch the foundation layout's WindowInsetsHolder for the current composition
 * through a composer; the suppressions reach its internal current().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.layout.WindowInsetsHolder as LayoutInsetsHolder
import androidx.compose.runtime.Composer

/** Java callers' name for androidx.compose.foundation.layout.WindowInsetsHolder.current(). */
object InsetsHolders {
    @JvmStatic fun current(composer: Composer): LayoutInsetsHolder = ComposableCalls.get(composer) { LayoutInsetsHolder.current() }
}
