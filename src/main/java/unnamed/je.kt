package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Shrinker name for material3's DropdownMenuItem, in the shrunk order (its unused trailing icon and interaction source dropped). */
object je {
    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding); text and
     * leadingIcon are (Composer, Int) slots. Mask bits 2 (modifier), 4 (enabled), 5 (colors) and 6
     * (content padding) keep the defaults.
     */
    @JvmStatic fun b(text: Any, onClick: Function0<*>, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean, colors: MenuItemColors?, contentPadding: PaddingValues?, composer: Composer, changed: Int, mask: Int) =
        ComposableCalls.run(composer) {
            DropdownMenuItem(
                text = slot(text)!!,
                onClick = { onClick.invoke() },
                modifier = if (ComposableCalls.isDefault(mask, 2)) Modifier else modifier ?: Modifier,
                leadingIcon = slot(leadingIcon),
                enabled = if (ComposableCalls.isDefault(mask, 4)) true else enabled,
                colors = if (ComposableCalls.isDefault(mask, 5) || colors == null) MenuDefaults.itemColors() else colors,
                contentPadding = if (ComposableCalls.isDefault(mask, 6) || contentPadding == null) MenuDefaults.DropdownMenuItemContentPadding else contentPadding,
            )
        }

    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@Composable () -> Unit)? = (content as Function2<Composer, Int, Any?>?)?.let { body -> { body.invoke(currentComposer, 0) } }
}
