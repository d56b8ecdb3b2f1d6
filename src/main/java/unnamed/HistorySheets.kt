/*
 * Draws the history screen's filter sheet, share sheet and delete popup. Each invoke runs its body
 * through ComposableCalls.run on the given composer. Both sheets read the current HistoryUiState
 * from uiState, write their changes to the shared MutableStates and HistoryViewModel, and then ask
 * the view model to dismiss the sheet. The popup's state is passed in through its constructor, and
 * it reports back only through its two callbacks.
 */
package unnamed

import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.data.remote.dto.ImageDivinationListItemDto
import app.pelreria.data.remote.dto.QuestionRecordDto
import kotlinx.coroutines.CoroutineScope

/**
 * The history filter sheet's content (kind 0): the two record kinds by their tab names; picking one selects
 * that tab, drops the scroll target, highlight and selection, and closes the sheet.
 */
class FilterSheetContent(
    private val view: View,
    private val viewModel: HistoryViewModel,
    private val uiState: MutableState<*>,
    private val shareTargetState: MutableState<Any?>,
    private val scrollTargetState: MutableState<Any?>,
    private val highlightState: MutableState<Any?>,
    private val selectedItemState: MutableState<Any?>,
    private val kind: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // Only kind 0 is accepted; any other kind throws IllegalArgumentException before anything
        // is drawn.
        require(kind == 0) { "FilterSheetContent kind $kind is not written yet" }
        val selected = (uiState.value as HistoryUiState).selectedTab
        Column(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
            // The list index is the tab number, 0 for questions and 1 for images, which is what
            // selectTab receives and selectedTab is compared with.
            listOf(R.string.history_tab_question, R.string.history_tab_image).forEachIndexed { tab, label ->
                Text(
                    stringResource(label), fontSize = 17.sp, color = if (tab == selected) Color(0xFF8B6B3D) else Color(0xFF3A3A45),
                    modifier = Modifier.fillMaxWidth().clickable {
                        // Feedback comes first, then the tab switch, so it plays even if the
                        // switch recomposes the sheet.
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        viewModel.selectTab(tab)
                        // All four pending values are cleared so that ids picked on the previous
                        // tab are not carried into the new tab's list.
                        shareTargetState.value = null
                        scrollTargetState.value = null
                        highlightState.value = null
                        selectedItemState.value = null
                        // The sheet is dismissed last, after the new tab and the cleared values
                        // are in place.
                        viewModel.dismissFilterSheet()
                    }.padding(horizontal = 24.dp, vertical = 16.dp)
                )
            }
        }
    }
}

/**
 * The history share sheet's content: the record waiting to be shared (its question, or an image divination's
 * answer) and a share button that hands its text to the system share sheet and closes this one.
 */
class ShareSheetContent(
    private val view: View,
    @Suppress("unused") private val navController: NavHostController,
    @Suppress("unused") private val scope: CoroutineScope,
    private val application: PelreriaApplication,
    private val viewModel: HistoryViewModel,
    private val uiState: MutableState<*>,
    private val shareTargetState: MutableState<Any?>,
    @Suppress("unused") private val scrollTargetState: MutableState<Any?>,
    @Suppress("unused") private val highlightState: MutableState<Any?>,
    @Suppress("unused") private val selectedItemState: MutableState<Any?>,
    @Suppress("unused") private val snackbarState: SnackbarHostState
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        val state = uiState.value as HistoryUiState
        val id = state.pendingShareId
        // Question records are searched before image records. A question shows final_question or
        // else question, an image shows simple_answer or else intent_tag, and an id found in
        // neither list gives an empty string.
        val text = state.questionRecords.firstOrNull { it.reading_id == id }?.let { it.final_question ?: it.question }
            ?: state.imageRecords.firstOrNull { it.imagediv_id == id }?.let { it.simple_answer ?: it.intent_tag }
            ?: ""
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(text, fontSize = 16.sp, maxLines = 4, overflow = TextOverflow.Ellipsis)
            Row(
                Modifier.clip(RoundedCornerShape(50)).background(Color(0xFF1A1A1A)).clickable {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    // The share text is fixed when this sheet composes, so the intent carries what
                    // the sheet shows.
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                    // The activity starts from the application context rather than an activity, so
                    // FLAG_ACTIVITY_NEW_TASK is needed. A null chooser title leaves the system's
                    // default heading.
                    application.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    // The pending target is cleared before the sheet is dismissed, so reopening
                    // the sheet does not show the same record.
                    shareTargetState.value = null
                    viewModel.dismissShareSheet()
                }.padding(horizontal = 20.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // RoundedCornerShape(50) is a percentage, so the button is pill-shaped, and the
                // icon is its only content.
                Icon(Icons.Filled.Share, contentDescription = null, tint = Color.White)
            }
        }
    }
}

/**
 * popupOverlay's content: a full-window scrim that dismisses on tap, and under the anchor (offset by the given
 * pixels) a card with the delete action, which runs only while enabled.
 */
class PopupContentLambda(
    private val onDismiss: Function0Callback,
    private val anchor: Rect,
    private val offsetPx: Float,
    @Suppress("unused") private val density: Density,
    private val enabled: Boolean,
    private val onAction: Function0Callback,
    private val fonts: AppFonts
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer) {
        // The Box fills the window, so a tap anywhere outside the card dismisses the popup.
        Box(Modifier.fillMaxSize().clickable { onDismiss.invoke() }) {
            Text(
                stringResource(R.string.history_delete_record), fontFamily = fonts.bodyFont, fontSize = 15.sp,
                color = if (enabled) Color(0xFFD64545) else Color(0x66D64545),
                modifier = Modifier.offset { IntOffset(anchor.left.toInt(), (anchor.bottom + offsetPx).toInt()) }
                    .clip(RoundedCornerShape(12.dp)).background(Color.White)
                    .clickable(enabled = enabled) { onAction.invoke() }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            )
        }
    }
}
