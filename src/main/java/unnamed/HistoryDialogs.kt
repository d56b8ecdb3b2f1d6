/*
 * Draws the history panel's two overlays and opens a reading chosen from the history. Every entry
 * point runs its body through ComposableCalls.run on the given composer. The delete dialog and the
 * message route every dismissal to the caller's onDismiss. RecordDetailKt.b composes nothing
 * visible and only starts a navigation effect.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.data.remote.dto.QuestionRecordDto

/** The history panel's overlays. */
object HistoryDialogs {
    /** The delete confirmation for the selected record; confirm is disabled while busy. */
    @JvmStatic fun deleteDialog(visible: Boolean, @Suppress("UNUSED_PARAMETER") selected: SelectedItem?, onDismiss: Function0Callback,
        onConfirm: Function0Callback, busy: Boolean, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = ComposableCalls.run(composer) {
        // When visible is false nothing is composed, so hiding the dialog needs only that flag.
        if (visible) {
            AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                title = { Text(stringResource(R.string.history_delete_record)) },
                confirmButton = { TextButton(onClick = { onConfirm.invoke() }, enabled = !busy) { Text(stringResource(R.string.chat_conversation_history_delete)) } },
                dismissButton = { TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.account_cancel)) } }
            )
        }
    }

    /** A message over a dimmed panel; a tap anywhere dismisses it. */
    @JvmStatic fun message(@Suppress("UNUSED_PARAMETER") application: PelreriaApplication, message: String, onDismiss: Function0Callback,
        modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = ComposableCalls.run(composer) {
        // The scrim is translucent black. The Text has no click handler of its own, so a tap on
        // the message also reaches the Box and dismisses.
        Box(modifier.background(Color(0x66000000)).clickable { onDismiss.invoke() }, contentAlignment = Alignment.Center) {
            // The outer padding sets the card's margin inside the scrim, clip rounds the white
            // background, and the inner padding spaces the text from the card's edge.
            Text(message, fontSize = 15.sp, modifier = Modifier.padding(32.dp).clip(RoundedCornerShape(12.dp)).background(Color.White).padding(20.dp))
        }
    }
}

/** A reading picked from the history: its report opens (main_report/{readingId}/{fromHistory}), then the pick is cleared. */
object RecordDetailKt {
    @JvmStatic fun b(@Suppress("UNUSED_PARAMETER") application: PelreriaApplication, viewScope: ViewScope, record: QuestionRecordDto,
        @Suppress("UNUSED_PARAMETER") viewModel: HistoryViewModel, onDismiss: Function0Callback, @Suppress("UNUSED_PARAMETER") modifier: Modifier,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = ComposableCalls.run(composer) {
        // Keyed by reading_id, the effect runs once per record. A different record cancels the
        // pending run and starts a new one, while recomposing with the same record does nothing.
        LaunchedEffect(record.reading_id) {
            // The final path segment is always true, so the report screen is told the reading came
            // from the history.
            viewScope.navigate("main_report/${record.reading_id}/true")
            // onDismiss runs after navigate returns, clearing the pick so returning to the screen
            // does not open the report again.
            onDismiss.invoke()
        }
    }
}
