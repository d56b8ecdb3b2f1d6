/*
 * Draws the follow-up question bar: a white row holding a rounded grey field, at least 44 dp tall
 * and up to four lines of text, and a send icon button. The field is controlled: it shows the text
 * passed in and reports edits through onTextChange, so the caller must store them for typing to
 * appear. The caller can move focus into the field through focusRequester.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The report's follow-up input bar: the question field (its hint says when asking is blocked) and
 * the send button. While blocked, the field and the button are disabled.
 */
@Composable
fun ReportInputBar(fonts: FollowupItemState, text: String, onTextChange: (String) -> Unit, hint: String, blocked: Boolean,
    focusRequester: FocusRequester, onSend: () -> Unit, modifier: Modifier) {
    Row(
        modifier.background(Color.White).padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier.weight(1f).heightIn(min = 44.dp).background(Color(0xFFF6F6F6), RoundedCornerShape(22.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The hint is drawn in the same Box under the field, not as a placeholder, so it goes
            // away as soon as one character is typed.
            if (text.isEmpty()) Text(hint, color = Color(0xFFAFB2B3), fontSize = 15.sp, fontFamily = fonts.body)
            BasicTextField(
                text, onTextChange, Modifier.fillMaxWidth().focusRequester(focusRequester), enabled = !blocked,
                textStyle = TextStyle(color = Color(0xFF1A1A1A), fontSize = 15.sp, fontFamily = fonts.body), maxLines = 4,
            )
        }
        // Send needs both not blocked and non-blank text; for example, text made only of spaces
        // keeps it disabled, and the tint repeats the same test so the icon greys out with it.
        IconButton({ onSend() }, enabled = !blocked && text.isNotBlank()) {
            Icon(Icons.AutoMirrored.Filled.Send, null, tint = if (!blocked && text.isNotBlank()) Color(0xFF1A1A1A) else Color(0xFFAFB2B3))
        }
    }
}
