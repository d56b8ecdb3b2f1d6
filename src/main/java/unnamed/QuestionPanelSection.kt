package unnamed

import android.view.View
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.pelreria.PelreriaApplication
import app.pelreria.data.remote.dto.ImageDivinationListItemDto
import app.pelreria.data.remote.dto.QuestionRecordDto
import kotlinx.coroutines.CoroutineScope

/**
 * The history panel's list for the selected tab (0 readings, 1 image divinations). A tap on a reading opens it
 * (the record state, shown by RecordDetailKt), on an image divination its detail route; a long press selects the
 * record for deletion (the dialog's flag and title set); share asks the view model; the end of a list reloads it.
 * In selection mode a tap selects instead.
 */
class QuestionPanelSection(
    private val tabState: MutableState<*>,
    private val view: View,
    private val viewModel: HistoryViewModel,
    private val titleState: MutableState<Any?>,
    private val showDialogState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    @Suppress("unused") private val messageState: MutableState<Any?>,
    private val viewScope: ViewScope,
    @Suppress("unused") private val scope: CoroutineScope,
    @Suppress("unused") private val application: PelreriaApplication,
    private val recordState: MutableState<Any?>,
    @Suppress("unused") private val snackbar: SnackbarHostState
) : Function2<Composer, Int, Unit> {
    private fun select(record: Any?) {
        when (record) {
            is QuestionRecordDto -> {
                selectedState.value = SelectedItem(record.reading_id, 1)
                titleState.value = record.final_question ?: record.question
            }
            is ImageDivinationListItemDto -> {
                selectedState.value = SelectedItem(record.imagediv_id, 0)
                titleState.value = record.simple_answer ?: record.intent_tag
            }
        }
        showDialogState.value = true
    }

    override fun invoke(composer: Composer, changed: Int) {
        val state = tabState.value as HistoryUiState
        val selectionMode = selectedState.value != null
        val onClick = Function1Callback { record ->
            if (selectionMode) select(record)
            else when (record) {
                is QuestionRecordDto -> recordState.value = record
                is ImageDivinationListItemDto -> viewScope.navigate("main_image_divination_detail/${record.imagediv_id}")
            }
        }
        val onLongClick = Function1Callback { select(it) }
        val onShare = Function1Callback { record ->
            when (record) {
                is QuestionRecordDto -> viewModel.requestShare(record.reading_id)
                is ImageDivinationListItemDto -> viewModel.requestShare(record.imagediv_id)
            }
        }
        if (state.selectedTab == 0) {
            ComposeUiHelpersKt.primaryHistoryList(state, null, selectionMode, view, onClick, onLongClick, onShare,
                Function0Callback { viewModel.loadQuestionRecords() }, composer, 0)
        } else {
            ComposeUiHelpersKt.secondaryHistoryList(state, null, selectionMode, view, onClick, onLongClick, onShare,
                Function0Callback { viewModel.loadImageRecords() }, composer, 0)
        }
        // The filter and share sheets (QuestionPanelContent kind 1), built by the panel's constrained content with
        // the panel's own states in the order the first commit hands them to it.
        ComposableCalls.run(composer) {
            BoxWithConstraints {
                ScreenContentLambda2(tabState, view, viewModel, titleState, showDialogState, selectedState, messageState, viewScope,
                    scope, application, recordState, snackbar).invoke(this, currentComposer, 0)
            }
        }
    }
}
