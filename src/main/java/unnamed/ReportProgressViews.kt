package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import coil.compose.AsyncImage

/** The overlay shown while a divination's report is generated, for the Java callers (composer and change bits last). */
object ReportProgressViews {
    /**
     * A dim full-screen overlay: the ben gua image and title (and the zhi gua's beside it when there is one), the
     * changing-line count and the binary, the line cards' titles, then by the report state a spinner (idle or
     * generating), a button to open the report (ready: onOpenSheet) or the failure text with a close button (onCloseSheet).
     */
    @JvmStatic fun progressOverlay(
        generation: ReportGenerationState, benGuaFrontUrl: String?, benGuaBackUrl: String?, zhiGuaFrontUrl: String?,
        zhiGuaBackUrl: String?, benGuaTitle: String?, zhiGuaTitle: String?, hasZhiGua: Boolean, bianYaoCount: Int,
        benGuaBinary: String?, yaoCards: List<YaoCard>, onOpenSheet: Function0Callback, onCloseSheet: Function0Callback,
        modifier: Modifier, composer: Composer, changed: Int,
    ) = ComposableCalls.run(composer) {
        Box(modifier.fillMaxSize().background(Color(0xCC000000)), contentAlignment = Alignment.Center) {
            Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                    GuaImage(benGuaFrontUrl ?: benGuaBackUrl, benGuaTitle)
                    if (hasZhiGua) GuaImage(zhiGuaFrontUrl ?: zhiGuaBackUrl, zhiGuaTitle)
                }
                Spacer(Modifier.height(12.dp))
                if (bianYaoCount > 0) Text("\u53d8\u723b $bianYaoCount", color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (card in yaoCards) Text(card.title.orEmpty(), color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
                }
                Spacer(Modifier.height(16.dp))
                when (generation) {
                    is ReportGenerationState.Ready -> TextButton(onClick = { onOpenSheet.invoke() }) { Text(stringResource(R.string.chat_report_title), color = Color.White) }
                    is ReportGenerationState.Failed -> {
                        Text(generation.message, color = Color(0xFFFF8A80), fontSize = 14.sp, textAlign = TextAlign.Center)
                        TextButton(onClick = { onCloseSheet.invoke() }) { Text(stringResource(R.string.divination_retry), color = Color.White) }
                    }
                    else -> CircularProgressIndicator(color = Color.White)
                }
            }
        }
    }

    /** A gua image 96 dp square (coil's AsyncImage) with its title under it. */
    @androidx.compose.runtime.Composable
    private fun GuaImage(url: String?, title: String?) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            AsyncImage(url, null, Modifier.size(96.dp))
            Text(title.orEmpty(), color = Color.White, fontSize = 14.sp)
        }
    }
}
