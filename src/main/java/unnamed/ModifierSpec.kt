package unnamed

import androidx.compose.ui.Modifier

/** Callers' name for a Modifier held or handed on as a composable's modifier argument. */
interface ModifierSpec : Modifier

/** A modifier under the ModifierSpec name (what LayoutModifiers.padded hands back). */
class ModifierSpecOf(private val modifier: Modifier) : ModifierSpec, Modifier by modifier {
    override fun equals(other: Any?): Boolean = other is ModifierSpecOf && other.modifier == modifier
    override fun hashCode(): Int = modifier.hashCode()
}
