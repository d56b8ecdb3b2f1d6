/*
 * Renders one row of a lazy list of question records, chosen by index. The row uses displayTitle
 * as its title and the trimmed display date as its subtitle, with toggle and open actions. invoke
 * only forwards to Item, so the row itself is built there.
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
import app.pelreria.data.remote.dto.QuestionRecordDto

class ReportItemContent(
    val items: List<QuestionRecordDto>,
    val selectedReportIds: Set<String>,
    val onOpenInterpretedReport: (String) -> Unit,
    val onToggleReport: (String) -> Unit,
    val bodyFont: FontFamily
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    fun Item(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        val item = items[index]
        // reading_id, not any other field, identifies a report in the selected set and in both
        // callbacks.
        val readingId = item.reading_id
        val selected = selectedReportIds.contains(readingId)
        // Once five reports are selected, the unselected rows are disabled.
        val disabled = selectedReportIds.size >= 5 && !selected
        // With five reading ids selected, every other row is disabled, while selected rows stay
        // enabled so they can be deselected.
        ReportAssociateRow(
            title = item.displayTitle(),
            subtitle = item.display_date.trim(),
            selected = selected,
            disabled = disabled,
            onOpen = { onOpenInterpretedReport(readingId) },
            onToggle = { onToggleReport(readingId) },
            fontFamily = bodyFont
        )
        Spacer(modifier = Modifier.height(8.dp))
    }

    /** The lazy list's item: Item composed under the list's composer. */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item: @Composable () -> Unit = { Item(scope, index, composer, changed) }
        // The lambda is cast to a function taking a Composer and an Int, then called with 0 as
        // that Int.
        @Suppress("UNCHECKED_CAST")
        (item as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}
