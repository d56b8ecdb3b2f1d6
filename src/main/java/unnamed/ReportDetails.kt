package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import app.pelreria.data.remote.dto.HistoricalReadingInfoDto
import app.pelreria.data.remote.dto.RelatedProfileInfoDto
import coil.compose.AsyncImage

private val DetailText = Color.White
private val DetailMuted = Color.White.copy(alpha = 0.75f)
private val ChipBackground = Color.White.copy(alpha = 0.12f)

/** The report's sections below its title, and the notes on what the reading drew on. */
object ReportDetails {
    /**
     * Each section in order: its title, the card image when it has one, the brief, then the name and
     * verse with the detailed explanation. Below them: the note that personal data was used (tap:
     * [onDetailsAction]), the earlier readings it drew on (tap: [onReadingClick] with the reading)
     * and the related people (tap: [onProfileClick] with the profile, which opens its sheet).
     * [onRelatedClick] is handed on by the report but nothing here is known to call it.
     */
    @JvmStatic
    fun content(
        fonts: FollowupItemState,
        sections: List<ReportSection>,
        usesPersonalData: Boolean,
        usedHistoricalReadings: List<HistoricalReadingInfoDto>,
        relatedProfiles: List<RelatedProfileInfoDto>,
        onProfileClick: Callback1,
        onDetailsAction: Function0Callback,
        onReadingClick: Callback1,
        onRelatedClick: Callback1,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = ComposableCalls.run(composer) {
        Details(fonts, sections, usesPersonalData, usedHistoricalReadings, relatedProfiles, onProfileClick, onDetailsAction, onReadingClick, modifier)
    }

    @Composable
    private fun Details(
        fonts: FollowupItemState,
        sections: List<ReportSection>,
        usesPersonalData: Boolean,
        usedHistoricalReadings: List<HistoricalReadingInfoDto>,
        relatedProfiles: List<RelatedProfileInfoDto>,
        onProfileClick: Callback1,
        onDetailsAction: Function0Callback,
        onReadingClick: Callback1,
        modifier: Modifier,
    ) {
        val titleStyle = TextStyle(color = DetailText, fontSize = 20.sp, fontFamily = fonts.body)
        val bodyStyle = TextStyle(color = DetailMuted, fontSize = 16.sp, lineHeight = 26.sp, fontFamily = fonts.heading)
        Column(modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(20.dp)) {
            for (section in sections) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (section.title.isNotBlank()) Text(section.title, style = titleStyle)
                    if (!section.textOnly && !section.frontUrl.isNullOrBlank()) {
                        AsyncImage(section.frontUrl, section.name, Modifier.size(96.dp), contentScale = ContentScale.Fit)
                    }
                    section.brief?.let { Text(it, style = bodyStyle) }
                    if (section.hasDetail) {
                        val heading = listOfNotNull(section.name, section.verse.takeIf { !section.isYao })
                            .filter { it.isNotBlank() }.joinToString(" · ")
                        if (heading.isNotEmpty()) Text(heading, style = bodyStyle.copy(color = DetailText))
                        section.detailExplain?.takeIf { it.isNotBlank() }?.let { Text(it, style = bodyStyle) }
                    }
                }
            }
            if (usesPersonalData) {
                Chip(stringResource(R.string.report_personal_sheet_title), bodyStyle) { onDetailsAction() }
            }
            ChipRow(usedHistoricalReadings, { it.time_ago }, bodyStyle) { onReadingClick(it) }
            ChipRow(relatedProfiles, { it.nickname }, bodyStyle) { onProfileClick(it) }
        }
    }

    /** One chip per item in a row (nothing when there are none); a tap hands the item to [onClick]. */
    @Composable
    private fun <T> ChipRow(items: List<T>, label: (T) -> String, style: TextStyle, onClick: (T) -> Unit) {
        if (items.isEmpty()) return
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            for (item in items) {
                Chip(label(item), style) { onClick(item) }
            }
        }
    }

    @Composable
    private fun Chip(text: String, style: TextStyle, onClick: () -> Unit) {
        Text(
            text,
            Modifier.clip(RoundedCornerShape(14.dp)).background(ChipBackground).clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            style = style.copy(fontSize = 14.sp),
        )
    }
}
