/*
 * Exposes the composer's composite key hash, which identifies the current position in the
 * composition.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Java callers' name for Composer.compositeKeyHashCode. */
object KeyHashes {
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun of(composer: Composer): Long = composer.compositeKeyHashCode
}
