/*
 * Renders one row of a lazy list of relationship profiles, chosen by index. The row shows the
 * nickname with toggle and open actions, and both pass the profile's id to the caller's callbacks.
 * The selected ids are only read here, and changes go out through onToggleProfile.
 */
package app.pelreria.ui.oracle

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.pelreria.data.remote.dto.RelationshipProfileItemDto
import app.pelreria.ui.oracle.ComposableItemContent as Function4

class ProfileItemContent(
    val items: List<RelationshipProfileItemDto>,
    val selectedProfileIds: Set<String>,
    val onToggleProfile: (String) -> Unit,
    val onNavigateToProfileDetail: (String) -> Unit,
    val bodyFont: FontFamily
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // The index must fall inside items, or the lookup throws.
        val item = items[index]
        val selected = selectedProfileIds.contains(item.id)
        // Once five profiles are selected, the unselected rows are disabled.
        val disabled = selectedProfileIds.size >= 5 && !selected
        // With five ids selected, every other profile's row is disabled, but each selected row
        // stays enabled so it can be deselected to get back to four.
        ProfileAssociateRow(
            name = item.nickname,
            selected = selected,
            disabled = disabled,
            onToggle = { onToggleProfile(item.id) },
            onOpen = { onNavigateToProfileDetail(item.id) },
            fontFamily = bodyFont
        )
        // An 8 dp gap follows every row, the last one included.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
