/*
 * Builds a row of pill-shaped capsules: one summarises the associated people and reports, and an
 * optional second one opens topic history. The row turns people GUIDs into a short summary string
 * and reports GUIDs into a count, then hands both to the association capsule. That capsule chooses
 * between a prompt layout and a selected layout, and it shortens the names part of the summary for
 * display. The topic-history capsule dims itself and ignores taps when its count is zero, and it
 * briefly scales up when its pulse flag turns true. Callers own all of this state; the composables
 * only read their parameters and report clicks.
 */
package app.pelreria.ui.oracle

import app.pelreria.ui.oracle.OracleChatTypographyKt.getOracleChatBodyFontFamily
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import kotlinx.coroutines.delay

/** 关联联系人摘要文案 */
fun buildOracleAssociatePeopleSummary(
    peopleGuids: List<String>,
    peopleNames: Map<String, String>,
): String {
    // An empty list gives an empty string, and the capsule reads that as "no people".
    if (peopleGuids.isEmpty()) return ""
    val names =
        peopleGuids.map { g ->
            val n = peopleNames[g]?.takeIf { it.isNotBlank() }
            // A missing or blank name falls back to the first four characters of the GUID, so
            // every entry produces some text.
            n ?: g.take(4)
        }
    // Only the first name is shown. For example, three GUIDs whose first name is "Lin" give
    // "Lin等3人", while a single GUID gives just its name.
    return if (names.size == 1) names[0] else "${names[0]}等${names.size}人"
}

@Composable
fun OracleChatAssociateTopicRow(
    peopleGuids: List<String>,
    reportGuids: List<String>,
    peopleNames: Map<String, String>,
    topicHistoryCount: Int,
    topicHistoryPulse: Boolean,
    onAssociateClick: () -> Unit,
    onTopicHistoryClick: () -> Unit,
    modifier: Modifier = Modifier,
    /** 为 false 时隐藏话题历史胶囊；显示时关联胶囊占满剩余宽度 */
    showTopicHistory: Boolean = true,
) {
    // The summary is recomputed on every recomposition. reportGuids matters here only through its
    // size.
    val summary = buildOracleAssociatePeopleSummary(peopleGuids, peopleNames)
    val reportCount = reportGuids.size
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ChatAssociateCapsuleView(
            summary = summary,
            reportCount = reportCount,
            onClick = onAssociateClick,
            modifier = if (showTopicHistory) Modifier.weight(1f) else Modifier,
        )
        if (showTopicHistory) {
            ChatTopicHistoryCapsuleView(
                count = topicHistoryCount,
                pulse = topicHistoryPulse,
                onClick = onTopicHistoryClick,
            )
        }
    }
}

@Composable
fun ChatAssociateCapsuleView(
    summary: String,
    reportCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // 摘要里「X等N人」不易全塞一行；防御性缩短人名段
    val displaySummary = remember(summary) { displayPeopleSummaryForCapsule(summary) }
    val capsuleFont = getOracleChatBodyFontFamily()
    val capsuleColor = Color(0xFF1A1A1A).copy(alpha = 0.8f)
    Row(
        modifier =
            modifier
                .background(Color(0xFFE2E5E5), RoundedCornerShape(percent = 50))
                .clickable(onClick = onClick)
                .padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The prompt layout is used only when there are neither people nor reports. Otherwise the
        // selected label is followed by whichever of the people and report parts exist.
        if (summary.isEmpty() && reportCount == 0) {
            Text(
                text = stringResource(R.string.chat_associate_prompt),
                color = capsuleColor,
                fontSize = 12.sp,
                fontFamily = capsuleFont,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        } else {
            Text(
                text = stringResource(R.string.chat_associate_selected),
                color = capsuleColor,
                fontSize = 12.sp,
                fontFamily = capsuleFont,
                maxLines = 1,
            )
            if (summary.isNotEmpty()) {
                Text(
                    text = displaySummary,
                    color = capsuleColor,
                    fontSize = 12.sp,
                    fontFamily = capsuleFont,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = stringResource(R.string.chat_associate_profile),
                    color = capsuleColor,
                    fontSize = 12.sp,
                    fontFamily = capsuleFont,
                )
            }
            // The divider appears only when both parts are present, so a lone part never gets a
            // dangling bar.
            if (summary.isNotEmpty() && reportCount > 0) {
                Text(
                    text = "|",
                    color = capsuleColor.copy(alpha = 0.5f),
                    fontSize = 12.sp,
                    fontFamily = capsuleFont,
                )
            }
            if (reportCount > 0) {
                Text(
                    text = stringResource(R.string.chat_associate_reports_count, reportCount),
                    color = capsuleColor,
                    fontSize = 12.sp,
                    fontFamily = capsuleFont,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // The chevron is decorative, so contentDescription is null. It comes after all the texts
        // in both layouts.
        Icon(
            imageVector = Icons.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.padding(start = 2.dp),
            tint = Color(0xFF969899),
        )
    }
}

/** 胶囊内显示用：形如「姓名等N人」时只把姓名段截为 4 个字符，否则整体截为 4 个字符 */
private fun displayPeopleSummaryForCapsule(summary: String): String {
    if (summary.isEmpty()) return ""
    // Only the first '等' counts, and sep > 0 requires at least one character before it.
    val sep = summary.indexOf('等')
    if (sep > 0) {
        val suffix = summary.substring(sep + 1)
        // The suffix must be one or more digits followed by "人", the shape that
        // buildOracleAssociatePeopleSummary produces. A name that itself contains '等' fails this
        // check and falls through to plain truncation.
        if (suffix.endsWith("人") && suffix.removeSuffix("人").all(Char::isDigit) && suffix.removeSuffix("人").isNotEmpty()) {
            val head = summary.substring(0, sep)
            val tail = summary.substring(sep)
            // For example, "Alexander等3人" becomes "Alex等3人". The count tail is always kept whole.
            val short = if (head.length > 4) head.take(4) else head
            return short + tail
        }
    }
    // Any other summary, such as a single name, is cut to its first four characters; for example,
    // "Alexander" becomes "Alex".
    if (summary.length <= 4) return summary
    return summary.take(4)
}

@Composable
fun ChatTopicHistoryCapsuleView(
    count: Int,
    pulse: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With a count of zero, the background drops to half alpha, the text alpha falls from 0.8 to
    // 0.3, and no clickable modifier is attached, so taps do nothing.
    val enabled = count > 0
    var scale by remember { mutableFloatStateOf(1f) }
    // The effect restarts whenever pulse changes, and only a change to true runs the 1.06 scale
    // for 220 ms before returning to 1. A pulse value that stays true does not pulse again, so the
    // caller must set it back to false before the next pulse.
    LaunchedEffect(pulse) {
        if (pulse) {
            scale = 1.06f
            delay(220)
            scale = 1f
        }
    }
    Row(
        modifier =
            modifier
                .scale(scale)
                .background(Color(0xFFE2E5E5).copy(alpha = if (enabled) 1f else 0.5f), RoundedCornerShape(percent = 50))
                .then(if (enabled) Modifier.clickable(onClick = onClick) else Modifier)
                .padding(horizontal = 10.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.chat_topic_history_title),
            color = Color(0xFF1A1A1A).copy(alpha = if (enabled) 0.8f else 0.3f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = getOracleChatBodyFontFamily(),
            maxLines = 1,
        )
    }
}
