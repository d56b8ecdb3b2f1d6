/*
 * Builds a history list as LazyListScope content inside invoke. The groups are read in order, each
 * adding a keyed header item and then one keyed item per record. Keys and highlight matching both
 * come from idOf, which accepts only question records and image divination items. The last row of
 * the last group holds the load-more effect, so paging follows scrolling to the end. The tap,
 * long-press and share callbacks receive the record object itself.
 */
package unnamed

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import app.pelreria.data.remote.dto.ImageDivinationListItemDto
import app.pelreria.data.remote.dto.QuestionRecordDto
import coil.compose.AsyncImage

/**
 * A history list's content (kind 0 the readings, 1 the image divinations), grouped by display date: a date
 * header per group, then a row per record. A tap opens or (in selection mode) selects the record, a long press
 * gives haptic feedback and starts selection, the share button shares it; the highlighted record is tinted.
 * Reaching the last row asks for more. With no records it shows the loading or empty text.
 */
class HistoryListContent(
    private val state: HistoryUiState,
    private val groups: List<*>,
    private val fonts: AppFonts,
    private val onLoadMore: Function0Callback,
    private val highlightId: String?,
    private val selectionMode: Boolean,
    private val view: View,
    private val onItemShare: Function1Callback,
    private val onItemClick: Function1Callback,
    private val onItemLongClick: Function1Callback,
    private val kind: Int
) : Function1Callback {
    /**
     * The value must be the LazyListScope of the list, or the cast throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        val scope = value as LazyListScope
        // An empty group list yields a single item, so the loading or empty text shows without any
        // header.
        if (groups.isEmpty()) {
            scope.item { EmptyList() }
            return Unit
        }
        groups.forEachIndexed { groupIndex, group ->
            val entry = group as GroupEntry
            // Each group must be a GroupEntry whose items is a List; its key is the text shown in
            // the header.
            val records = entry.items as List<*>
            // The "date:" prefix keeps header keys apart from record ids. Lazy list keys must be
            // unique across the whole list, so a record id equal to a date key would otherwise
            // clash. For example, key k gives "date:k".
            scope.item(key = "date:${entry.key}") {
                Text(entry.key.toString(), fontFamily = fonts.tabFont, fontSize = 14.sp, color = Color(0x993A3A45),
                    modifier = Modifier.padding(start = 20.dp, top = 16.dp, bottom = 6.dp))
            }
            records.forEachIndexed { index, record ->
                scope.item(key = idOf(record)) {
                    RecordRow(record)
                    // Only the final row of the final group qualifies. If the last group has 20
                    // records, composing the 20th row calls onLoadMore. After more arrive, the new
                    // last row repeats this when it scrolls into view.
                    if (groupIndex == groups.size - 1 && index == records.size - 1) {
                        // Keyed by the group's size, the effect fires once while this row stays
                        // composed and again only if that group grows or shrinks.
                        LaunchedEffect(records.size) { onLoadMore.invoke() }
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Any other record type throws IllegalArgumentException naming kind and the class. RecordRow
     * calls this first, so its when never meets an unknown type.
     */
    private fun idOf(record: Any?): String = when (record) {
        is QuestionRecordDto -> record.reading_id
        is ImageDivinationListItemDto -> record.imagediv_id
        else -> throw IllegalArgumentException("HistoryListContent kind $kind lists no ${record?.javaClass}")
    }

    @Composable
    private fun EmptyList() {
        // Kind 0 reads the question loading flag; every other kind reads the image one.
        val loading = if (kind == 0) state.questionsLoading else state.imagesLoading
        Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (loading) {
                Text(stringResource(R.string.history_loading_records), fontFamily = fonts.bodyFont, fontSize = 14.sp, color = Color(0x803A3A45))
            } else {
                Text(stringResource(R.string.history_no_records_title), fontFamily = fonts.titleFont, fontSize = 18.sp, color = Color(0x99000000))
                Text(stringResource(R.string.history_no_records_subtitle), fontFamily = fonts.bodyFont, fontSize = 14.sp, color = Color(0x80000000))
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun RecordRow(record: Any?) {
        // idOf never returns null, so a null highlightId highlights no row.
        val highlighted = idOf(record) == highlightId
        // The outer padding spaces rows, clip rounds both the tint and the click ripple, and the
        // inner 14 dp padding sits inside the clickable area.
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clip(RoundedCornerShape(12.dp))
                .background(if (highlighted) Color(0x1A8B6B3D) else Color(0x0D000000))
                .combinedClickable(
                    onClick = { onItemClick.invoke(record) },
                    onLongClick = {
                        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                        onItemLongClick.invoke(record)
                    }
                )
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            when (record) {
                is QuestionRecordDto -> Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // As HistoryComposables.QuestionRecordItem: only the status "uninterpreted" is pending.
                    val pending = record.status.equals("uninterpreted", ignoreCase = true)
                    if (pending) {
                        Text(stringResource(R.string.history_pending_interpretation), fontFamily = fonts.bodyFont, fontSize = 13.sp, color = Color(0xFF8B6B3D))
                    }
                    // final_question takes precedence, and question is used only when it is null.
                    Text(record.final_question ?: record.question, fontFamily = fonts.questionFont, fontSize = 16.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    if (!pending) {
                        // Both a null opening and a blank one fall back to the no-summary text.
                        Text(record.opening?.takeIf { it.isNotBlank() } ?: stringResource(R.string.history_no_summary),
                            fontFamily = fonts.bodyFont, fontSize = 13.sp, color = Color(0x803A3A45), maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                }
                is ImageDivinationListItemDto -> {
                    // image_url is preferred over the yao front image. Crop fills the 56 dp square
                    // and trims the overflow.
                    AsyncImage(record.image_url ?: record.yao_frontimage_url, null, Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
                    // A weight of 1 gives the answer the row's remaining width, leaving room for
                    // the share button.
                    Text(record.simple_answer ?: stringResource(R.string.history_no_summary), fontFamily = fonts.bodyFont, fontSize = 14.sp,
                        maxLines = 3, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
                }
            }
            // In selection mode the share button is not composed, so a tap anywhere on the row
            // goes to onItemClick.
            if (!selectionMode) {
                IconButton(onClick = { onItemShare.invoke(record) }) {
                    Icon(Icons.Filled.Share, contentDescription = null, tint = Color(0x993A3A45))
                }
            }
        }
    }
}
