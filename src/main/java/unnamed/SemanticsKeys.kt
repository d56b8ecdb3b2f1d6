package unnamed

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyKey
import kotlin.reflect.KProperty

/** Java callers' name for the semantics click action key (SemanticsActions.OnClick). */
object ActionKeys {
    @JvmField val DEFAULT_ACTION: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick
}

/** The semantics properties' delegated-property table, a shrinker leftover the callers read and drop (no entries of its own). */
object PropertyRegistry {
    @JvmField val PROPERTIES: Array<KProperty<*>> = emptyArray()
}
