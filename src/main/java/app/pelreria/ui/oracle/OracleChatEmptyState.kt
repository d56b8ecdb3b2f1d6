/*
 * Builds the empty-chat screen, which shows a time-of-day greeting that types itself out one
 * character at a time and then fades in six quick-action rows. currentTimePeriod buckets the local
 * hour into one of four periods. resolveGreeting uses that period and an index to pick a matching
 * prefix and suffix string pair, and it fills the name into the prefix. OracleChatEmptyStateView
 * resolves the greeting on each composition and drives the typing through three pieces of
 * remembered state. Those are the prefix count, the suffix count and a completion flag, and the
 * rows stay hidden until the flag turns true.
 */
package app.pelreria.ui.oracle

import unnamed.OnboardingNameTemplate.formatNameTemplate
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import kotlinx.coroutines.delay
import app.pelreria.R
import java.util.Calendar

/**
 * Reads the device's default calendar, so the result follows the local time zone. The ranges cover
 * hours 0 to 23 with no gaps. For example, 21 maps to Evening, while 22, 23 and 0 to 4 all fall
 * through to Night.
 */
private fun currentTimePeriod(): TimePeriod {
    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    return when (hour) {
        in 5..10 -> TimePeriod.Morning
        in 11..18 -> TimePeriod.Noon
        in 19..21 -> TimePeriod.Evening
        else -> TimePeriod.Night
    }
}

/**
 * This must run inside composition because it resolves strings through stringResource. It also
 * re-reads the clock each time it is called, so a recomposition after a period boundary yields a
 * different greeting.
 */
@Composable
fun resolveGreeting(index: Int, name: String? = null): OracleChatGreeting {
    val period = currentTimePeriod()
    // The slot cycles through eight entries starting from index 1. For example, index 10 gives
    // (10-1)%8 = 1, which is the second pair. Kotlin's % keeps the sign of the dividend, so an
    // index of 0 or below gives a negative slot and the array lookup throws. The index must
    // therefore be at least 1.
    val slot = (index - 1) % 8
    // Each period lists exactly eight ids in slot order. Any period with a different count would
    // break the %8 indexing above.
    val prefixIds: Array<Int> = when (period) {
        TimePeriod.Morning -> arrayOf(
            R.string.oracle_chat_greeting_morning_1_prefix,
            R.string.oracle_chat_greeting_morning_2_prefix,
            R.string.oracle_chat_greeting_morning_3_prefix,
            R.string.oracle_chat_greeting_morning_4_prefix,
            R.string.oracle_chat_greeting_morning_5_prefix,
            R.string.oracle_chat_greeting_morning_6_prefix,
            R.string.oracle_chat_greeting_morning_7_prefix,
            R.string.oracle_chat_greeting_morning_8_prefix,
        )
        TimePeriod.Noon -> arrayOf(
            R.string.oracle_chat_greeting_noon_1_prefix,
            R.string.oracle_chat_greeting_noon_2_prefix,
            R.string.oracle_chat_greeting_noon_3_prefix,
            R.string.oracle_chat_greeting_noon_4_prefix,
            R.string.oracle_chat_greeting_noon_5_prefix,
            R.string.oracle_chat_greeting_noon_6_prefix,
            R.string.oracle_chat_greeting_noon_7_prefix,
            R.string.oracle_chat_greeting_noon_8_prefix,
        )
        TimePeriod.Evening -> arrayOf(
            R.string.oracle_chat_greeting_evening_1_prefix,
            R.string.oracle_chat_greeting_evening_2_prefix,
            R.string.oracle_chat_greeting_evening_3_prefix,
            R.string.oracle_chat_greeting_evening_4_prefix,
            R.string.oracle_chat_greeting_evening_5_prefix,
            R.string.oracle_chat_greeting_evening_6_prefix,
            R.string.oracle_chat_greeting_evening_7_prefix,
            R.string.oracle_chat_greeting_evening_8_prefix,
        )
        TimePeriod.Night -> arrayOf(
            R.string.oracle_chat_greeting_night_1_prefix,
            R.string.oracle_chat_greeting_night_2_prefix,
            R.string.oracle_chat_greeting_night_3_prefix,
            R.string.oracle_chat_greeting_night_4_prefix,
            R.string.oracle_chat_greeting_night_5_prefix,
            R.string.oracle_chat_greeting_night_6_prefix,
            R.string.oracle_chat_greeting_night_7_prefix,
            R.string.oracle_chat_greeting_night_8_prefix,
        )
    }
    // This reuses the period read above, so the suffix period always matches the prefix period.
    val suffixIds: Array<Int> = when (period) {
        TimePeriod.Morning -> arrayOf(
            R.string.oracle_chat_greeting_morning_1_suffix,
            R.string.oracle_chat_greeting_morning_2_suffix,
            R.string.oracle_chat_greeting_morning_3_suffix,
            R.string.oracle_chat_greeting_morning_4_suffix,
            R.string.oracle_chat_greeting_morning_5_suffix,
            R.string.oracle_chat_greeting_morning_6_suffix,
            R.string.oracle_chat_greeting_morning_7_suffix,
            R.string.oracle_chat_greeting_morning_8_suffix,
        )
        TimePeriod.Noon -> arrayOf(
            R.string.oracle_chat_greeting_noon_1_suffix,
            R.string.oracle_chat_greeting_noon_2_suffix,
            R.string.oracle_chat_greeting_noon_3_suffix,
            R.string.oracle_chat_greeting_noon_4_suffix,
            R.string.oracle_chat_greeting_noon_5_suffix,
            R.string.oracle_chat_greeting_noon_6_suffix,
            R.string.oracle_chat_greeting_noon_7_suffix,
            R.string.oracle_chat_greeting_noon_8_suffix,
        )
        TimePeriod.Evening -> arrayOf(
            R.string.oracle_chat_greeting_evening_1_suffix,
            R.string.oracle_chat_greeting_evening_2_suffix,
            R.string.oracle_chat_greeting_evening_3_suffix,
            R.string.oracle_chat_greeting_evening_4_suffix,
            R.string.oracle_chat_greeting_evening_5_suffix,
            R.string.oracle_chat_greeting_evening_6_suffix,
            R.string.oracle_chat_greeting_evening_7_suffix,
            R.string.oracle_chat_greeting_evening_8_suffix,
        )
        TimePeriod.Night -> arrayOf(
            R.string.oracle_chat_greeting_night_1_suffix,
            R.string.oracle_chat_greeting_night_2_suffix,
            R.string.oracle_chat_greeting_night_3_suffix,
            R.string.oracle_chat_greeting_night_4_suffix,
            R.string.oracle_chat_greeting_night_5_suffix,
            R.string.oracle_chat_greeting_night_6_suffix,
            R.string.oracle_chat_greeting_night_7_suffix,
            R.string.oracle_chat_greeting_night_8_suffix,
        )
    }
    // The prefix and suffix share the same slot, so the two lines always come from the same
    // numbered pair.
    val rawPrefix = stringResource(prefixIds[slot])
    val suffix = stringResource(suffixIds[slot])
    // Only the prefix goes through formatNameTemplate. The suffix is returned as stored.
    return OracleChatGreeting(
        prefix = formatNameTemplate(rawPrefix, name),
        suffix = suffix,
    )
}

/**
 * Draws one tappable pill with an icon and a label. The whole padded area responds to the click.
 */
@Composable
private fun OracleChatEmptyQuickRow(iconRes: Int, label: String, onClick: () -> Unit) {
    // The order of the modifiers matters here. Clip comes before background and clickable, so both
    // the fill and the touch ripple take the rounded shape. Padding comes after clickable, so the
    // padding space also counts as tap area. The widthIn cap limits the pill, padding included, to
    // 300dp.
    Row(
        modifier = Modifier
            .widthIn(max = 300.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(Color(0xFFE1E5E5))
            .clickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified leaves the drawable's own colors untinted. The 2dp top padding nudges
        // the icon down relative to the centered text.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.padding(top = 2.dp).size(16.dp),
            tint = Color.Unspecified,
        )
        // The label gets its own width cap so that long text wraps inside the pill.
        Text(
            text = label,
            modifier = Modifier.widthIn(max = 252.dp),
            color = Color(0xFF1A1A1A),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = OracleChatBodyFontFamily,
            lineHeight = 20.sp,
        )
    }
}

/**
 * 空状态：按时段选取问候语并逐字流式展示，展示完成后淡入快捷按钮。
 */
@Composable
fun OracleChatEmptyStateView(
    iconRes: Int,
    name: String? = null,
    onQuickReading: () -> Unit,
    onQuickRelationship: () -> Unit,
    onQuickAuspicious: () -> Unit,
    onQuickLingqian: () -> Unit,
    onQuickCamera: () -> Unit = {},
    onQuickIching: () -> Unit = {},
    contentHeight: Dp = 140.dp,
    modifier: Modifier = Modifier,
) {
    // The greeting is derived again on every recomposition. Because OracleChatGreeting is a data
    // class, the effect below restarts only when the actual prefix or suffix text changes.
    val staticGreeting = resolveGreeting(iconRes, name)
    val fullPrefix = staticGreeting.prefix
    val fullSuffix = staticGreeting.suffix

    val context = LocalContext.current
    // Keyed on the context, so the SVG request is built once per context and not on each
    // recomposition. The SvgDecoder factory is what lets Coil render the .svg asset.
    val iconRequest = remember(context) {
        ImageRequest.Builder(context)
            .data("file:///android_asset/home/chat_empty_icon.svg")
            .decoderFactory(SvgDecoder.Factory())
            .build()
    }

    // These counts are how many characters of each line are currently visible. Both start at 0, so
    // the two lines render empty until the effect begins.
    var displayedPrefixCount by remember { mutableIntStateOf(0) }
    var displayedSuffixCount by remember { mutableIntStateOf(0) }
    var streamingComplete by remember { mutableStateOf(false) }

    // 逐字流式展示问候语（35ms/字），完成后显示快捷按钮
    LaunchedEffect(staticGreeting) {
        // Types the prefix first and the suffix afterwards. For example, a 10-char prefix and a
        // 20-char suffix take 30 × 35 = 1050 ms before the rows appear. An empty string gives the
        // empty range 1..0, so its loop is skipped.
        for (i in 1..fullPrefix.length) {
            displayedPrefixCount = i
            delay(35)
        }
        // The suffix only starts once the prefix loop has finished. Until then,
        // displayedSuffixCount stays at 0 and the second line is blank.
        for (i in 1..fullSuffix.length) {
            displayedSuffixCount = i
            delay(35)
        }
        // Setting this flag is the only thing that reveals the quick-action rows. If the effect is
        // cancelled before this point, they stay hidden.
        streamingComplete = true
    }

    // verticalScroll comes before padding, so the padding sits inside the scrollable content. The
    // bottom padding uses contentHeight, which lets the last row scroll clear of that much space.
    Column(
        modifier = modifier.fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(start = 24.dp, top = 120.dp, end = 24.dp, bottom = contentHeight),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AsyncImage(
            model = iconRequest,
            contentDescription = null,
            modifier = Modifier.size(80.dp).padding(start = 6.dp, bottom = 16.dp),
        )
        // take counts UTF-16 chars and returns the whole string once the count reaches its length.
        // The text grows by one char per step and never overruns.
        Text(
            text = fullPrefix.take(displayedPrefixCount),
            color = Color(0xFF1A1A1A),
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = OracleChatBodyFontFamily,
            lineHeight = 32.sp,
        )
        Spacer(Modifier.height(4.dp))
        // This line uses the same dark color as the prefix but at 60% alpha, which makes it
        // lighter.
        Text(
            text = fullSuffix.take(displayedSuffixCount),
            color = Color(0xFF1A1A1A).copy(alpha = 0.60f),
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = OracleChatBodyFontFamily,
            lineHeight = 26.sp,
        )
        Spacer(Modifier.height(16.dp))

        // The enter transition is a 350ms fade only. The rows therefore take their full height at
        // once and only their opacity animates in.
        androidx.compose.animation.AnimatedVisibility(
            visible = streamingComplete,
            enter = fadeIn(animationSpec = tween(durationMillis = 350)),
        ) {
            // This column holds the six rows. They appear together as one block once streaming
            // ends.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                OracleChatEmptyQuickRow(
                    R.drawable.ic_quick_reading,
                    stringResource(R.string.oracle_chat_empty_action_reading),
                    onQuickReading,
                )
                OracleChatEmptyQuickRow(
                    R.drawable.ic_quick_relationship,
                    stringResource(R.string.oracle_chat_empty_action_relationship),
                    onQuickRelationship,
                )
                OracleChatEmptyQuickRow(
                    R.drawable.ic_quick_auspicious,
                    stringResource(R.string.oracle_chat_empty_action_auspicious),
                    onQuickAuspicious,
                )
                OracleChatEmptyQuickRow(
                    R.drawable.ic_quick_lingqian,
                    stringResource(R.string.oracle_chat_empty_action_lingqian),
                    onQuickLingqian,
                )
                // The last two rows use callbacks that default to no-ops. If a caller leaves them
                // out, those rows still show and accept taps but do nothing.
                OracleChatEmptyQuickRow(
                    R.drawable.ic_quick_camera,
                    stringResource(R.string.oracle_chat_empty_action_picture_divination),
                    onQuickCamera,
                )
                OracleChatEmptyQuickRow(
                    R.drawable.ic_quick_iching,
                    stringResource(R.string.oracle_chat_empty_action_iching),
                    onQuickIching,
                )
            }
        }
    }
}

/**
 * Plain value pair; equality and copy come from the data class.
 * The prefix already has the name filled in. The suffix is shown under it in smaller, lighter
 * text.
 */
data class OracleChatGreeting(
    val prefix: String,
    val suffix: String,
)
