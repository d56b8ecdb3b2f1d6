package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import app.pelreria.data.remote.dto.SuggestedQuestionDto
import coil.compose.AsyncImage

// The daily guidance card's own parts (DailyGuidanceCard calls them through GuidanceComposeUtils):
// white text on the card's dark artwork, as the guidance composables beside them.

private val GuidanceAccent = Color(0xFFD9A441)

/** The card's header: the title, the gua's name and card title, and the day's keywords; a tap calls [onClick], a long press [onLongClick]. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun GuidanceHeader(guidance: DailyGuidanceDataDto, height: Float, title: String, highlighted: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().heightIn(min = height.dp).combinedClickable(onClick = onClick, onLongClick = onLongClick).padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.Bottom),
    ) {
        Text(title, color = if (highlighted) GuidanceAccent else Color.White, fontSize = 20.sp)
        Text(listOfNotNull(guidance.guaName, guidance.guaCardTitle).joinToString(" · "), color = Color.White, fontSize = 16.sp)
        guidance.guaDailyKeywords?.let { Text(it, color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp) }
    }
}

/** The suggested follow-up questions (texts or SuggestedQuestionDto); a tap hands the question's text to [onPick]. Collapsed, a button asks for more through [onMore]. */
@Composable
internal fun GuidanceSuggestions(expanded: Boolean, suggestions: List<*>, onPick: (String) -> Unit, onMore: (Any?) -> Unit, modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        suggestions.forEach { item ->
            val text = (item as? SuggestedQuestionDto)?.text ?: item.toString()
            Text(
                text, color = Color.White, fontSize = 14.sp,
                modifier = Modifier.fillMaxWidth()
                    .border(1.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(8.dp))
                    .clickable { onPick(text) }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
            )
        }
        if (!expanded) TextButton(onClick = { onMore(null) }) { Text("追问", color = GuidanceAccent, fontSize = 14.sp) }
    }
}

/** The follow-up question field beside the gua's front image: the text is sent with [onSubmit]; while an answer loads it shows a progress ring instead of the send button. */
@Composable
internal fun GuidanceFollowupField(imageUrl: String?, loading: Boolean, onSubmit: (String) -> Unit, scale: Float, modifier: Modifier) {
    var text by remember { mutableStateOf("") }
    Row(modifier = modifier.padding(horizontal = (16 * scale).dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (imageUrl != null) AsyncImage(imageUrl, null, Modifier.padding(end = 8.dp).size((40 * scale).dp))
        TextField(text, { text = it }, modifier = Modifier.weight(1f), enabled = !loading, singleLine = true)
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.padding(start = 8.dp).size(24.dp), color = GuidanceAccent, strokeWidth = 2.dp)
        } else {
            TextButton(onClick = { if (text.isNotBlank()) { onSubmit(text.trim()); text = "" } }) { Text("发送", color = GuidanceAccent) }
        }
    }
}
