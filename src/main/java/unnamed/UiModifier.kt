package unnamed

import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier

/** Callers' name for a Modifier: a Modifier that hands every call on to the one it wraps, and equal when that one is. */
open class UiModifier(private val modifier: Modifier) : Modifier by modifier {
    override fun equals(other: Any?): Boolean = other is UiModifier && other.modifier == modifier
    override fun hashCode(): Int = modifier.hashCode()
    /** Chains other after this one, as Modifier.then does, still under the callers' name. */
    override infix fun then(other: Modifier): UiModifier = if (other === Modifier) this else UiModifier(CombinedModifier(this, other))
}
