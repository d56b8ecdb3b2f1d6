package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.pelreria.data.remote.dto.CompleteReportDto
import app.pelreria.data.remote.dto.HistoricalReadingInfoDto

/**
 * The report screen's list. Item 0 is the report below the header: the opening typed in as its title,
 * then, once the input shows, its sections and notes (the notes open the personal-data sheet, an
 * earlier reading, or a related person's sheet). Item 1, once the input shows, is the follow-up part:
 * the asked questions with their answers (a failed one can be retried), or the report's suggested
 * questions, which go into the input; below it the marker the scroll button brings into view, clear
 * of the input bar. The header reads the first visible index as its tab.
 */
class ReportListContent(
    private val topPadding: Float,
    private val fonts: FollowupItemState,
    private val report: CompleteReportDto,
    private val inputRequester: BringIntoViewRequester,
    private val viewScope: ViewScope,
    private val openingText: MutableState<Any?>,
    private val inputVisible: MutableState<Any?>,
    private val pendingNavigation: MutableState<Any?>,
    private val historySheetVisible: MutableState<Any?>,
    private val selectedProfile: MutableState<Any?>,
    private val maxOffset: MutableFloatState,
    private val questionViewModel: QuestionViewModel,
    private val readingId: String,
    private val bottomRequester: BringIntoViewRequester,
    private val questionState: State<Any?>,
    private val inputText: MutableState<Any?>,
    private val inputHeight: MutableIntState,
) : Callback1 {
    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        list.item {
            val shown = inputVisible.value as Boolean
            val toProfile = Callback1 { selectedProfile.value = it; kotlin.Unit }
            ReportScreenKt.ReportContent(
                fonts, report, openingText.value as String, shown, inputRequester, toProfile,
                { historySheetVisible.value = true; kotlin.Unit },
                { reading -> openReading(reading as HistoricalReadingInfoDto); kotlin.Unit },
                toProfile,
                Modifier.padding(top = topPadding.dp).onSizeChanged { if (shown) maxOffset.floatValue = it.height.toFloat() },
                currentComposer, 0,
            )
        }
        if (inputVisible.value as Boolean) {
            list.item {
                val state = questionState.value as QuestionState
                FollowupComposables.renderFollowupScreen(
                    fonts, state.messages, report.suggested_followups,
                    { suggestion -> inputText.value = suggestion; kotlin.Unit },
                    { message -> questionViewModel.retry((message as FollowupMessage).id, readingId); kotlin.Unit },
                    Modifier.fillMaxWidth(), currentComposer, 0,
                )
                val inputBar = with(LocalDensity.current) { inputHeight.intValue.toDp() }
                Spacer(Modifier.fillMaxWidth().height(maxOf(inputBar, 96.dp)).bringIntoViewRequester(bottomRequester))
            }
        } else {
            list.item { Spacer(Modifier.height(24.dp).bringIntoViewRequester(bottomRequester)) }
        }
        return kotlin.Unit
    }

    private fun openReading(reading: HistoricalReadingInfoDto) {
        pendingNavigation.value = PendingNavigation { NavigationHelper.openReading(viewScope, reading.reading_id, true, false) }
    }
}
