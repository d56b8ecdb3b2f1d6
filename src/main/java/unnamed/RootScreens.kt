@file:JvmName("RootScreens")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import app.pelreria.PelreriaApplication
import app.pelreria.R

// The screens ReportSheetLambda's restart cases name and no other file declares, written from
// those cases' parameters alone (RootScreens.Root here, FollowupScreens.FollowupSheet beside it).

/** The root screen's status as ReportSheetLambda hands it on; the screen shows its text. */
fun interface StatusHolder {
    fun statusText(): String?
}

/** Where the root screen sends what the user does; ReportSheetLambda only hands it on. */
fun interface EventSink : Function1<Any?, Any?>

/** Title, the status text and, while shown, the report/submit/dismiss actions. */
@Composable
fun Root(application: PelreriaApplication, visible: Boolean, title: String?, onDismiss: Function0Callback,
    onReport: Function0Callback, onSelect: FourArgFunction, onSubmit: Function0Callback, status: StatusHolder,
    events: EventSink, modifier: Modifier) {
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title ?: "", fontSize = 18.sp)
        status.statusText()?.let { Text(it, fontSize = 14.sp) }
        if (visible) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton({ events.invoke(title); onReport.invoke() }) { Text(stringResource(R.string.chat_associate_tab_report)) }
                TextButton({ onSelect.invoke(application, title, status, events); onSubmit.invoke() }) { Text(stringResource(R.string.personal_info_confirm)) }
                TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.personal_info_cancel)) }
            }
        }
    }
}
