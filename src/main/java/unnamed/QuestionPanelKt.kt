package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R

/**
 * The history panel's pieces: its surface colour (a), background (c), top bar with the back button and title (d),
 * and the two record tabs (b). The colours are the ones HistoryComposables declares (surface, accent, secondary text).
 */
object QuestionPanelKt {
    @JvmField val a: Long = Color(0xFFECEEEE).value.toLong()
    private val accent = Color(0xFF5F6B6B)
    private val secondaryText = Color(0xFF526060)

    /** The panel's background: its surface colour over the whole box. */
    @JvmStatic fun c(modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = ComposableCalls.run(composer) {
        Box(modifier.background(Color(a.toULong())))
    }

    /** The top bar: back, then the history title. */
    @JvmStatic fun d(onBack: Function0Callback, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = ComposableCalls.run(composer) {
        Row(Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 4.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text(stringResource(R.string.history_title), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    /** The record tabs (readings, image divinations); the selected one in the accent colour, a tap selects by index. */
    @JvmStatic fun b(selectedTab: Int, onSelect: Function1Callback, modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        ComposableCalls.run(composer) {
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                listOf(R.string.history_tab_question, R.string.history_tab_image).forEachIndexed { index, label ->
                    Text(
                        stringResource(label), fontSize = 16.sp,
                        color = if (index == selectedTab) accent else secondaryText,
                        fontWeight = if (index == selectedTab) FontWeight.SemiBold else FontWeight.Normal,
                        modifier = Modifier.clickable { onSelect.invoke(index) }.padding(vertical = 6.dp)
                    )
                }
            }
        }
}
