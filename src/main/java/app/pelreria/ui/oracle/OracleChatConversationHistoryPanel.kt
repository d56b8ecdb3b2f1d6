/*
 * Renders a conversation history panel: a title row above a loading spinner, an empty-state
 * message, a placeholder, or a date-grouped lazy list of cards, plus a separate dimmed overlay
 * that offers deletion for one card. buildConversationGroups sorts the items newest first by
 * parsed updatedAt and puts them under localized date headers. conversationHistoryItems then emits
 * those headers, the cards and spacers between groups. A long-pressed card reports its
 * root-coordinate bounds as a RectF through onRequestDelete, and
 * OracleChatConversationHistoryDeleteOverlay later cuts its hole around that rectangle. Timestamps
 * are parsed by parseOracleInstant and formatted in the default locale and system zone, with
 * locales whose language starts with "zh" getting their own patterns.
 */
package app.pelreria.ui.oracle

import app.pelreria.ui.oracle.OracleChatTypographyKt.getOracleChatBodyFontFamily
import android.graphics.RectF
import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.delay
import unnamed.Callback1
import unnamed.Callback2
import unnamed.ComposableFunction3
import unnamed.ItemListScope
import unnamed.ScreenCallbacks
import unnamed.itemListScope

/**
 * Picks one of four states in priority order: loading wins even when the list has items, and only
 * a non-empty list reaches the grouped LazyColumn. onLoadMore is reached only through the pull
 * gesture; there is no load-more trigger at the list's end.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OracleChatConversationHistoryPanel(
    list: List<OracleConversationItem>,
    loading: Boolean,
    emptyMessage: String?,
    hasMore: Boolean,
    activePersonNameById: Map<String, String>,
    onSelect: (OracleConversationItem) -> Unit,
    onLoadMore: () -> Unit,
    onRequestDelete: (OracleConversationItem, RectF) -> Unit,
    modifier: Modifier = Modifier
) {
    // The host view is captured once so both the pull callback and each card's long press can fire
    // haptics on it.
    val view = LocalView.current
    val ctxToday = stringResource(R.string.history_date_today)
    val ctxYesterday = stringResource(R.string.history_date_yesterday)
    val locale = Locale.getDefault()
    val zone = ZoneId.systemDefault()
    // Grouping re-runs only when one of these keys changes; the today and yesterday headers are
    // judged against the current date at the moment of grouping.
    val groups = remember(list, ctxToday, ctxYesterday, locale, zone) {
        buildConversationGroups(list, ctxToday, ctxYesterday, locale, zone)
    }
    val pullState = rememberPullToRefreshState()
    val viewConfiguration = LocalViewConfiguration.current
    // Long-press on history cards waits 1s
    val historyVc = remember(viewConfiguration) {
        // Delegating with `by` keeps every other touch setting from the ambient configuration;
        // remember keyed on it rebuilds the wrapper only when the ambient one changes.
        object : ViewConfiguration by viewConfiguration {
            override val longPressTimeoutMillis: Long
                get() = 1000L
        }
    }

    Column(modifier.fillMaxSize().background(Color.White)) {
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(R.string.chat_conversation_history_title),
                    Modifier.weight(1f),
                    color = PrimaryTextForHistory,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = getOracleChatBodyFontFamily()
                )
            }

            // weight(1f) gives this box all height left below the title row, so every state
            // centers in the remaining space.
            Box(Modifier.weight(1f).fillMaxWidth()) {
                when {
                    loading -> {
                        Box(
                            Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(36.dp),
                                    color = PrimaryTextForHistory.copy(alpha = 0.35f),
                                    strokeWidth = 3.dp
                                )
                                Spacer(Modifier.height(16.dp))
                                Text(
                                    stringResource(R.string.history_loading_records),
                                    color = PrimaryTextForHistory.copy(alpha = 0.6f),
                                    fontSize = 14.sp,
                                    fontFamily = getOracleChatBodyFontFamily()
                                )
                            }
                        }
                    }
                    // A non-blank emptyMessage shows only when the list is empty and not loading;
                    // a null or blank one falls through to the generic placeholder below.
                    !emptyMessage.isNullOrBlank() && list.isEmpty() -> {
                        Box(
                            Modifier.fillMaxSize().padding(horizontal = 24.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                emptyMessage,
                                color = PrimaryTextForHistory.copy(alpha = 0.4f),
                                fontSize = 14.sp,
                                fontFamily = getOracleChatBodyFontFamily(),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                    list.isEmpty() -> {
                        Box(
                            Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Icon(
                                    Icons.Outlined.ChatBubbleOutline, null, Modifier.size(40.dp),
                                    tint = PrimaryTextForHistory.copy(alpha = 0.3f)
                                )
                                Spacer(Modifier.height(16.dp))
                                Text(
                                    stringResource(R.string.chat_new_conversation),
                                    color = PrimaryTextForHistory.copy(alpha = 0.5f),
                                    fontSize = 16.sp,
                                    fontFamily = getOracleChatBodyFontFamily()
                                )
                            }
                        }
                    }
                    else -> {
                        // Scoping the override here means only the cards' combinedClickable sees
                        // the longer timeout; the title row and other states keep the default.
                        CompositionLocalProvider(LocalViewConfiguration provides historyVc) {
                            // Pulling calls onLoadMore after a key-tap haptic. The indicator
                            // follows the pull gesture only.
                            PullToRefreshBox(
                                isRefreshing = false,
                                onRefresh = {
                                    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                    onLoadMore()
                                },
                                modifier = Modifier.fillMaxSize(),
                                state = pullState
                            ) {
                                LazyColumn(
                                    Modifier.fillMaxSize().padding(horizontal = 16.dp).padding(top = 10.dp, bottom = 24.dp)
                                ) {
                                    // The two adapters cast their untyped arguments back to
                                    // OracleConversationItem and RectF before forwarding, so any
                                    // other argument type throws ClassCastException.
                                    ScreenCallbacks(groups, activePersonNameById, view, Callback1 { onSelect(it as OracleConversationItem) }, object : Callback2 {
                                        override fun invoke(p1: Any?, p2: Any?): Any? = onRequestDelete(p1 as OracleConversationItem, p2 as RectF)
                                    }).invoke(itemListScope(this))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows one history entry: a single-line title with its time, an optional line naming linked
 * people and readings, a slight lift while held, and a long press that reports the card's
 * on-screen bounds.
 */
@Composable
private fun OracleConversationHistoryCard(
    item: OracleConversationItem,
    activePersonNameById: Map<String, String>,
    onClick: () -> Unit,
    onLongClick: (RectF) -> Unit,
    modifier: Modifier = Modifier
) {
    val locale = Locale.getDefault()
    val zone = ZoneId.systemDefault()
    // Keyed on updatedAt so parsing runs once per value; a null or unparseable value leaves the
    // time text empty.
    val instant = remember(item.updatedAt) { parseOracleInstant(item.updatedAt) }
    val timeText = remember(instant, locale, zone) {
        if (instant != null) cardTimeString(instant, locale, zone) else ""
    }
    val rawPlaceholder = stringResource(R.string.chat_top_title_default)
    val rawTitle = item.title
    // isBlank also catches whitespace-only titles, which fall back to the placeholder string.
    val displayTitle = if (rawTitle.isBlank()) rawPlaceholder else rawTitle

    // Ids with no mapped name, or a blank one, are dropped, so they count neither as names nor
    // toward names.size; the readings count below uses every report id.
    val names = item.activePersonIds.mapNotNull { id ->
        activePersonNameById[id].takeIf { !it.isNullOrBlank() }
    }
    val nRead = item.activeReportIds.size
    // Two names and 3 readings give the readings line filled with the "etc people" string (first
    // name, 2) and 3. One name and no readings give the people-only line. No names and 2 readings
    // give the readings-only line. Nothing linked gives null.
    val associateLine = when {
        names.isEmpty() && nRead == 0 -> null
        names.isNotEmpty() && nRead > 0 -> stringResource(
            R.string.chat_conversation_history_associate_readings_line,
            if (names.size == 1) names[0] else stringResource(R.string.chat_associate_name_etc_people, names[0], names.size),
            nRead
        )
        names.isNotEmpty() -> stringResource(
            R.string.chat_conversation_history_associate_people_only,
            if (names.size == 1) names[0] else stringResource(R.string.chat_associate_name_etc_people, names[0], names.size)
        )
        else -> stringResource(R.string.chat_conversation_history_readings_only, nRead)
    }

    val interactionSource = remember { MutableInteractionSource() }
    // True from pointer down until release or cancel, driven by combinedClickable through the
    // shared interactionSource.
    val pressed by interactionSource.collectIsPressedAsState()
    var scale by remember { mutableFloatStateOf(1f) }
    // Lift the card once it has been held for a while
    LaunchedEffect(pressed) {
        if (!pressed) {
            scale = 1f
            return@LaunchedEffect
        }
        delay(500)
        // pressed is a delegated state read, so this checks the current value after the delay
        // rather than the value at launch.
        if (pressed) {
            scale = 1.05f
        }
    }
    // Refreshed on every layout pass, in root coordinates. The long press reads the latest value
    // rather than one captured at composition.
    var bounds by remember { mutableStateOf(Rect.Zero) }
    val shape = RoundedCornerShape(12.dp)
    // The threshold sits between the resting 1f and the lifted 1.05f, so the shadow appears only
    // while lifted.
    val elevated = scale > 1.01f

    // combinedClickable sits outside the 16 dp padding, so the whole card surface, padding
    // included, responds to taps and long presses.
    Column(
        modifier
            .fillMaxWidth()
            .then(
                if (elevated) Modifier.shadow(8.dp, shape, spotColor = Color.Black.copy(alpha = 0.3f))
                else Modifier
            )
            .scale(scale)
            .background(Color(0xFFECF0F0), shape)
            .border(1.dp, Color(0xFFE7EBEB), shape)
            .onGloballyPositioned { bounds = it.boundsInRoot() }
            .combinedClickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                onLongClick = {
                    val r = bounds
                    if (r.width > 0f && r.height > 0f) {
                        // Bounds of zero size mean the card has not been positioned yet; skipping
                        // keeps the overlay from ever receiving an empty rect. The Compose Rect is
                        // copied into an Android RectF in root pixels.
                        onLongClick(RectF(r.left, r.top, r.right, r.bottom))
                    }
                },
                onClick = onClick
            )
            .padding(16.dp)
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                displayTitle, Modifier.weight(1f), color = PrimaryTextForHistory, fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold, fontFamily = getOracleChatBodyFontFamily(),
                overflow = TextOverflow.Ellipsis, maxLines = 1
            )
            Text(
                timeText, color = PrimaryTextForHistory.copy(alpha = 0.6f), fontSize = 14.sp,
                fontFamily = getOracleChatBodyFontFamily()
            )
        }
        // A null line removes both the spacer and the text, so cards without links stay compact.
        if (associateLine != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                associateLine, color = PrimaryTextForHistory.copy(alpha = 0.6f), fontSize = 14.sp,
                fontFamily = getOracleChatBodyFontFamily(), overflow = TextOverflow.Ellipsis, maxLines = 2
            )
        }
    }
}

/**
 * Draws a 60% black scrim over the whole box with a rounded hole around the card rectangle from,
 * and puts a delete button 16 dp below the hole. A tap anywhere on the scrim, inside the hole too,
 * calls onCancel. The button calls onConfirm.
 */
@Composable
fun OracleChatConversationHistoryDeleteOverlay(
    visible: Boolean,
    from: RectF?,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only width is checked: a rect with positive width but zero height still draws.
    if (!visible || from == null || from.width() <= 0) return
    val density = LocalDensity.current
    // from is in root pixels and the canvas draws in this box's own coordinates, so the hole lines
    // up with the card only when this box starts at the root origin.
    val hole = iosStyleDeleteHole(Rect(from.left, from.top, from.right, from.bottom), density)
    val roundRect = hole.roundRect
    BoxWithConstraints(modifier.fillMaxSize()) {
        Canvas(
            Modifier.fillMaxSize().pointerInput(Unit) {
                // The detector covers the full canvas, hole included. The button is placed after
                // the canvas, so it sits above it and takes its own taps.
                detectTapGestures { onCancel() }
            }
        ) {
            // Dim the whole screen except the rounded hole around the pressed card
            val path = Path().apply {
                // Under even-odd filling the rounded rect lies inside the full-screen rect, so it
                // is crossed twice and left unfilled, which keeps the card visible.
                fillType = PathFillType.EvenOdd
                addRect(Rect(0f, 0f, size.width, size.height))
                addRoundRect(roundRect)
            }
            drawPath(path, Color.Black.copy(alpha = 0.6f))
        }
        // The hole's bottom in pixels is converted back to dp so the button's top padding places
        // it 16 dp under the hole.
        val top = with(density) { hole.bottomPx.toDp() } + 16.dp
        // The button's row is the first commit's singleton slot, as the group spacer above.
        val deleteRow = `ComposableSingletons$OracleChatConversationHistoryPanelKt`.INSTANCE.`getLambda$_1206895223$app`()
        // widthIn caps the button at the box width minus 48 dp, leaving at least 24 dp on each
        // side when it is centered.
        Button(
            onClick = onConfirm,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = top)
                .wrapContentSize()
                .widthIn(max = maxWidth - 48.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.Black, contentColor = Color.White),
            contentPadding = PaddingValues(15.dp, 10.dp, 15.dp, 10.dp)
        ) {
            // The button's content slot receives its RowScope, the current composer and 0 as the
            // changed-flags argument.
            deleteRow.invoke(this, currentComposer, 0)
        }
    }
}

/**
 * Shared near-black text color; the other texts in this file apply alpha to it for their secondary
 * tones.
 */
private val PrimaryTextForHistory = Color(0xFF1A1A1A)

/** Hole slightly larger than the card it surrounds, with the corner radius scaled alike. */
private fun iosStyleDeleteHole(rect: Rect, density: Density): IosDeleteHole {
    val inset = with(density) { 12.dp.toPx() }
    val width = rect.width * 1.05f - inset
    val height = rect.height * 1.05f
    val center = rect.center
    val left = center.x - width / 2f
    val top = center.y - height / 2f
    val radius = with(density) { 12.dp.toPx() } * 1.05f
    val bottom = top + height
    val roundRect = RoundRect(left, top, left + width, bottom, CornerRadius(radius, radius))
    return IosDeleteHole(roundRect, bottom)
}

/**
 * Instant.parse is tried first. If it rejects the string, OffsetDateTime.parse is tried, which
 * accepts explicit offsets such as +08:00. Anything both reject gives null rather than an
 * exception.
 */
private fun parseOracleInstant(iso: String?): Instant? {
    if (iso.isNullOrBlank()) return null
    return runCatching { Instant.parse(iso) }.getOrNull()
        ?: runCatching { OffsetDateTime.parse(iso).toInstant() }.getOrNull()
}

/**
 * Today's entries show only the clock time, such as "3:05 PM" in English or 24-hour "15:05" for
 * zh. Older entries add month and day. "Today" is judged in the given zone, not UTC.
 */
private fun cardTimeString(instant: Instant, locale: Locale, zone: ZoneId): String {
    val zt = ZonedDateTime.ofInstant(instant, zone)
    return if (zt.toLocalDate() == LocalDate.now(zone)) {
        val p = if (locale.language.startsWith("zh")) "HH:mm" else "h:mm a"
        DateTimeFormatter.ofPattern(p, locale).format(zt)
    } else {
        val p = if (locale.language.startsWith("zh")) "M月d日 HH:mm" else "MMM d h:mm a"
        DateTimeFormatter.ofPattern(p, locale).format(zt)
    }
}

/**
 * The given date matching today returns todayStr, and one day earlier returns yesterdayStr.
 * Otherwise English same-year dates use "MMM d", other years append ", yyyy", and zh locales use
 * the year-month-day character patterns.
 */
private fun localizedDisplayDate(
    instant: Instant,
    todayStr: String,
    yesterdayStr: String,
    locale: Locale,
    zone: ZoneId
): String {
    val date = ZonedDateTime.ofInstant(instant, zone).toLocalDate()
    val today = LocalDate.now(zone)
    if (date == today) return todayStr
    if (date == today.minusDays(1L)) return yesterdayStr

    val isSameYear = date.year == today.year
    val isZh = locale.language.startsWith("zh")
    val pattern = if (isZh && isSameYear) "M月d日"
    else if (isZh) "yyyy年M月d日"
    else if (isSameYear) "MMM d"
    else "MMM d, yyyy"
    return DateTimeFormatter.ofPattern(pattern, locale).format(date)
}

private fun buildConversationGroups(
    list: List<OracleConversationItem>,
    ctxToday: String,
    ctxYesterday: String,
    locale: Locale,
    zone: ZoneId
): List<ConversationHistoryGroup> {
    // Newest first; missing or unparseable timestamps count as EPOCH and sink to the end. Equal
    // instants fall back to descending id. The comparator re-parses both timestamps on every
    // comparison.
    val sorted = list.sortedWith { a, b ->
        val ia = parseOracleInstant(a.updatedAt) ?: Instant.EPOCH
        val ib = parseOracleInstant(b.updatedAt) ?: Instant.EPOCH
        when {
            ib != ia -> ib.compareTo(ia)
            else -> b.id.compareTo(a.id)
        }
    }
    // linkedMapOf keeps first-seen order, so each group's items stay in the sorted order above.
    // Items without a parseable time land under the empty header, which conversationHistoryItems
    // does not render.
    val groupsMap = linkedMapOf<String, MutableList<OracleConversationItem>>()
    for (it in sorted) {
        val instant = parseOracleInstant(it.updatedAt)
        val head = if (instant != null) localizedDisplayDate(instant, ctxToday, ctxYesterday, locale, zone) else ""
        groupsMap.getOrPut(head) { mutableListOf() }.add(it)
    }
    // Today ranks 0, yesterday 1 and every other header 2. Within rank 2 the newer first item
    // comes first. The empty-header group's first item parses to null, becomes EPOCH and so sorts
    // last.
    val keysSorted = groupsMap.keys.sortedWith { a, b ->
        fun rank(v: String) = when (v) { ctxToday -> 0; ctxYesterday -> 1; else -> 2 }
        val ra = rank(a)
        val rb = rank(b)
        if (ra != rb) {
            ra.compareTo(rb)
        } else {
            // Same rank: newer group first, judged by its first item
            val ia = groupsMap[a]?.firstOrNull()?.updatedAt?.let { parseOracleInstant(it) } ?: Instant.EPOCH
            val ib = groupsMap[b]?.firstOrNull()?.updatedAt?.let { parseOracleInstant(it) } ?: Instant.EPOCH
            ib.compareTo(ia)
        }
    }
    // Every key came from groupsMap, so the emptyList fallback only satisfies the nullable lookup.
    return keysSorted.map { k -> ConversationHistoryGroup(k, (groupsMap[k] ?: emptyList())) }
}

/** The delete overlay's tap: any tap cancels, wherever it lands. Returns Unit as a value, since Java callbacks return it. */
fun cancelDeleteOverlayOnTap(onCancel: () -> Any?): Any {
    onCancel()
    return Unit
}

/** The history panel's pull-to-load tap (HapticClickHandler kind 22): a key-tap haptic, then the action. */
@JvmName("rememberHaptic\$lambda\$2")
fun historyPullHapticTap(view: android.view.View, action: unnamed.Function0Callback): Any {
    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    action.invoke()
    return Unit
}

/** The history list's body: per date group its header (when it has one), its cards, and a spacer before the next group. */
private fun LazyListScope.conversationHistoryItems(
    groups: List<ConversationHistoryGroup>,
    activePersonNameById: Map<String, String>,
    view: android.view.View,
    onSelect: (OracleConversationItem) -> Unit,
    onRequestDelete: (OracleConversationItem, RectF) -> Unit,
    groupSpacer: ComposableFunction3,
) {
    // Header keys combine the index with the text, so keys stay unique per group even when
    // rendering differs.
    groups.forEachIndexed { gIdx, gp ->
        if (gp.header.isNotBlank()) {
            item (key = "h_${gIdx}_${gp.header}") {
                Text(
                    gp.header, color = PrimaryTextForHistory.copy(alpha = 0.6f),
                    fontSize = 14.sp, fontFamily = getOracleChatBodyFontFamily(),
                    modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp))
            }
        }
        // Card keys are item ids, so ids must be unique across all groups; a lazy list rejects
        // duplicate keys at runtime.
        items(gp.items.size, key = { gp.items[it].id }) { i2 ->
            OracleConversationHistoryCard(
                item = gp.items[i2],
                activePersonNameById = activePersonNameById,
                onClick = { onSelect(gp.items[i2]) },
                onLongClick = { rect ->
                    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    onRequestDelete(gp.items[i2], rect)
                }
            )
        }
        // No spacer follows the last group, so the list ends on its final card.
        if (gIdx < groups.size - 1) {
            item(key = "gsp_$gIdx") {
                // The spacer content receives this item scope, the current composer and 0 as the
                // changed-flags argument.
                groupSpacer.invoke(this, currentComposer, 0)
            }
        }
    }
}

/** The history list's body as Java callers build it (ScreenCallbacks tag 5): [onRequestDelete] gets the card and its RectF. */
fun r(
    groups: List<*>,
    activePersonNameById: Map<*, *>,
    view: android.view.View,
    onSelect: Callback1,
    onRequestDelete: Callback2,
    scope: ItemListScope,
): Any {
    // The casts are unchecked, so wrong element types in groups or the map surface only later,
    // when an element is read as ConversationHistoryGroup or a String.
    @Suppress("UNCHECKED_CAST")
    scope.conversationHistoryItems(
        groups as List<ConversationHistoryGroup>,
        activePersonNameById as Map<String, String>,
        view,
        { onSelect.invoke(it) },
        { item, rect -> onRequestDelete.invoke(item, rect) },
        `ComposableSingletons$OracleChatConversationHistoryPanelKt`.INSTANCE.`getLambda$_1972898703$app`(),
    )
    // Returns Unit as a value so callers expecting an Any result get one.
    return Unit
}
