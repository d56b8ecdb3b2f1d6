package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Callers' name for a composable slot of no parameters handed over from Java: (composer, changed flags). */
fun interface fo0 : Function2<Any?, Any?, Any?>

/** The titled chat input card that TitledContentLambda restarts. */
object CardChatInput {
    /** The title over the current value and the card's own content, with a send button active while enabled and not busy. */
    @JvmStatic fun m(title: String, modifier: cp2, enabled: Boolean, busy: Boolean, onSend: pi1, value: String, content: fo0, composer: bf0, changed: Int) =
        ComposableCalls.run(composer) {
            Card(modifier = modifier) {
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(title, style = MaterialTheme.typography.titleSmall)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(value, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
                        if (busy) {
                            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                        } else {
                            IconButton(onClick = { onSend.invoke() }, enabled = enabled) { Icon(Icons.AutoMirrored.Filled.Send, null) }
                        }
                    }
                    content.invoke(currentComposer, 0)
                }
            }
        }
}
