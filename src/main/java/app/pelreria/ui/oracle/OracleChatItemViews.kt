package app.pelreria.ui.oracle

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.pelreria.data.remote.dto.RelationshipProfileItemDto
import app.pelreria.data.repository.AuthRepository
import unnamed.ComposableCalls

/*
 * The row views the decompiled lazy item classes of the chat call with their composer
 * (OracleChatScreenItemContent, OracleChatQuickTagsBarItemContent): each is composed in that composer.
 */

/**
 * One chat row: the row by its message type, as the chat screen draws it; a picture divination's card opens its
 * detail through [onOpenImageDetail]. The present rows mark no active person, so [activePersonIds] is not read; a
 * profile card has no link. A null [modifier] or bit 6 of [defaults] leaves the modifier at its default.
 */
fun OracleChatMessageView(
    row: OracleChatRow,
    onOpenReport: (String) -> Unit,
    onOpenImageDetail: (String) -> Unit,
    relationshipProfiles: List<RelationshipProfileItemDto>,
    @Suppress("UNUSED_PARAMETER") activePersonIds: List<String>,
    authRepository: AuthRepository,
    modifier: Modifier?,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    defaults: Int,
) {
    val rowModifier = if (defaults and 64 != 0 || modifier == null) Modifier else modifier
    ComposableCalls.run(composer) {
        Box(rowModifier) { OracleChatRowView(row, relationshipProfiles, authRepository, onOpenReport, onOpenImageDetail) }
    }
}

/**
 * One tag of the chat's quick-tag bar: its label as a chip that runs [onClick] while the bar is [enabled].
 * [kind] is the tag's quick action, which the chip does not draw.
 */
fun OracleChatQuickTag(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    ComposableCalls.run(composer) { QuickTagChip(label, enabled, onClick) }
}

@Composable
private fun QuickTagChip(label: String, enabled: Boolean, onClick: () -> Unit) {
    AssistChip(onClick = onClick, label = { Text(label) }, enabled = enabled)
}
