package unnamed

import androidx.compose.runtime.Composer

/** Callers' name for the composite key hash as an Int (androidx.compose.runtime currentCompositeKeyHash). */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal object RuntimeConversions {
    @JvmStatic fun compositeKeyHash(composer: Composer): Int = java.lang.Long.hashCode(composer.compositeKeyHashCode)
}
