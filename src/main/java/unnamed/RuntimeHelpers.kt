/*
 * Gives Java callers static access to modifier materialization against a composer, and to a
 * null-safe equality check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Java callers' names for androidx.compose.ui composition helpers. */
object RuntimeHelpers {
    /**
     * Resolves the modifier's composed elements against this composer.
     */
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    /**
     * Uses Kotlin ==, so two nulls are equal and a null first argument never throws.
     */
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
