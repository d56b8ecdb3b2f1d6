package unnamed

import androidx.compose.ui.Modifier

/** Callers' name for the empty Modifier a composable body starts its chains from (BaseModifier.INSTANCE). */
object BaseModifier : Modifier by Modifier

/** The empty modifier under the onboarding divination content's name. */
object BaseModifiers {
    @JvmField val EMPTY: BaseModifier = BaseModifier
}
