/*
 * Shows a full-screen history of topic facts as a dashed vertical timeline, with a spinner while
 * the first load runs, an empty message when there are no facts, and long-press-to-delete on rows.
 * The top composable owns the shared state: the long-pressed fact id, whether the delete scrim is
 * up, the highlighted row's bounds and the overlay container's coordinates. A long press sets the
 * id and shows the scrim. The pressed row then reports its bounds, measured from the container, on
 * its next layout. The scrim draws only once those bounds exist: a dark layer with a rounded hole
 * over the row and a delete button 16dp below it. Any tap on the scrim dismisses it, and back
 * first closes the scrim, then the overlay.
 */
package app.pelreria.ui.oracle

import app.pelreria.ui.oracle.OracleChatTypographyKt.getOracleChatBodyFontFamily
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.pelreria.R
import kotlinx.coroutines.delay

private val TopicHistoryBg = Color(0xFFF5F9FA)
private val TopicPrimary = Color(0xFF1A1A1A)
/**
 * Shared by the vertical timeline, the row dots and the dashed capsule outline, so changing it
 * restyles all three together.
 */
private val TimelineDashColor = Color(0xFFD2D6D6)
private val PanelStroke = Color(0xFFEBEFF0)

/**
 * While loading with no facts it shows the spinner; while loading with facts it keeps the list. A
 * non-null deletingFactId turns off long-press on every row until it clears.
 */
@Composable
fun OracleChatTopicHistoryOverlay(
    facts: List<OracleChatTopicFactUi>,
    loading: Boolean,
    deletingFactId: String?,
    onClose: () -> Unit,
    onDeleteFact: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val view = LocalView.current
    var pressingFactId by remember { mutableStateOf<String?>(null) }
    var deleteScrimVisible by remember { mutableStateOf(false) }
    // Held in the outer Box's coordinate space. It stays null until the pressed row lays out, and
    // the scrim draws nothing before then.
    var highlightBounds by remember { mutableStateOf<Rect?>(null) }
    // Captured so rows can turn their root bounds into bounds relative to this Box, where the
    // scrim is drawn.
    var containerCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    val canDelete = deletingFactId == null
    // The lambdas handed down read these delegates, so they always call the latest callbacks
    // passed in, not the ones from the first composition.
    val currentOnClose by rememberUpdatedState(onClose)
    val currentOnDeleteFact by rememberUpdatedState(onDeleteFact)

    // Column and scrim are siblings in one Box, so the later scrim draws above everything, header
    // included.
    Box(modifier.fillMaxSize().onGloballyPositioned { containerCoordinates = it }) {
        Column(Modifier.fillMaxSize().background(TopicHistoryBg).statusBarsPadding()) {
            // With the scrim open, back only clears the delete state. A second back tap reaches
            // onClose.
            TopicHistoryHeader(onClose = {
                if (deleteScrimVisible) {
                    deleteScrimVisible = false
                    pressingFactId = null
                    highlightBounds = null
                } else {
                    currentOnClose()
                }
            })
            Box(Modifier.weight(1f)) {
                when {
                    // The order matters: loading with an empty list shows the spinner, and an
                    // empty list when not loading shows the empty message.
                    loading && facts.isEmpty() -> TopicHistoryLoadingBody()
                    facts.isEmpty() -> TopicHistoryEmptyBody()
                    else -> TopicHistoryScrollPanel(
                        facts,
                        canDelete,
                        view,
                        containerCoordinates,
                        deleteScrimVisible,
                        pressingFactId,
                        onLongPress = { factId ->
                            pressingFactId = factId
                            deleteScrimVisible = true
                            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                        },
                        onBoundsChanged = { highlightBounds = it },
                    )
                }
            }
        }
        // The scrim also gets the tap-anywhere dismiss, which clears the same three states as the
        // back button.
        TopicHistoryDeleteScrim(
            visible = deleteScrimVisible,
            highlightBounds = highlightBounds,
            onDismiss = {
                deleteScrimVisible = false
                pressingFactId = null
                highlightBounds = null
            },
            onDelete = {
                val factId = pressingFactId
                if (factId != null) {
                    deleteScrimVisible = false
                    pressingFactId = null
                    highlightBounds = null
                    currentOnDeleteFact(factId)
                }
            },
        )
    }
}

/**
 * Draws one timeline entry: a dot, the capsule and the body. While held, the row grows to 1.03x
 * scale. While it is the long-pressed row it also sits above its neighbours with zIndex 1, so the
 * scrim's hole frames the enlarged row.
 */
@Composable
private fun ChatTopicHistoryFactRow(
    fact: OracleChatTopicFactUi,
    canDelete: Boolean,
    containerCoordinates: LayoutCoordinates?,
    showDeleteOverlay: Boolean,
    longPressedId: String?,
    view: View,
    onLongPress: () -> Unit,
    onBoundsChanged: (Rect) -> Unit,
) {
    // Keyed on fact.id, so a slot that comes to show a different fact starts with a fresh press
    // source and no leftover press visual.
    val interactionSource = remember(fact.id) { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    var pressingVisual by remember(fact.id) { mutableStateOf(false) }
    val isLongPressed = showDeleteOverlay && longPressedId == fact.id
    val pressScale = if (isLongPressed || pressingVisual) 1.03f else 1f

    // While a deletable row is held: enlarge it after 500 ms and give a haptic tick.
    LaunchedEffect(pressed, canDelete, showDeleteOverlay, longPressedId, fact.id) {
        if (!pressed) {
            // On release, only the row under the open scrim keeps its enlarged look. Every other
            // row drops it.
            if (!showDeleteOverlay || longPressedId != fact.id) {
                pressingVisual = false
            }
            return@LaunchedEffect
        }
        // With deletion blocked, holding a row gives no visual or haptic feedback.
        if (!canDelete) return@LaunchedEffect
        delay(500)
        // pressed and showDeleteOverlay are re-read after the wait, since a release or an open
        // scrim during the 500 ms must stop the feedback.
        if (!pressed || showDeleteOverlay) return@LaunchedEffect
        pressingVisual = true
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        delay(100)
        if (pressed && !showDeleteOverlay) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }

    // Without canDelete the row has no click handling at all. While the scrim is up, enabled=false
    // stops other rows from being long-pressed. indication is null, so the scale change is the
    // only press feedback.
    val clickModifier = if (canDelete) {
        Modifier.combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = !showDeleteOverlay,
            role = Role.Button,
            onLongClick = {
                pressingVisual = false
                onLongPress()
            },
            onClick = {},
        )
    } else {
        Modifier
    }

    // onGloballyPositioned sits after scale, so the reported bounds are the scaled ones and the
    // scrim's hole fits the enlarged row.
    Column(
        Modifier
            .fillMaxWidth()
            .then(if (isLongPressed) Modifier.zIndex(1f) else Modifier)
            .scale(pressScale)
            .onGloballyPositioned { coordinates ->
                // Report the long-pressed row's bounds relative to the overlay container.
                if (showDeleteOverlay && longPressedId == fact.id && containerCoordinates != null &&
                    containerCoordinates.isAttached && coordinates.isAttached
                ) {
                    // Example: the row's root top is 300px and the container's root top is 100px,
                    // so the highlight top is 200px.
                    val rowBounds = coordinates.boundsInRoot()
                    val containerBounds = containerCoordinates.boundsInRoot()
                    onBoundsChanged(
                        Rect(
                            rowBounds.left - containerBounds.left,
                            rowBounds.top - containerBounds.top,
                            rowBounds.right - containerBounds.left,
                            rowBounds.bottom - containerBounds.top,
                        )
                    )
                }
            }
            .then(clickModifier),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // A 32dp gutter. The 6dp dot at a 21dp offset is centred at 24dp, the same x as the
            // panel's dashed line.
            Box(Modifier.width(32.dp), contentAlignment = Alignment.CenterStart) {
                Box(Modifier.offset(x = 21.dp).size(6.dp).background(TimelineDashColor, CircleShape))
            }
            TopicHistoryCapsuleRow(fact)
        }
        Spacer(Modifier.height(8.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Matches the 32dp gutter above. Together with the 5dp spacing, the body starts 5dp to
            // the right of the capsule.
            Spacer(Modifier.width(32.dp))
            TopicHistoryBodyColumn(Modifier.weight(1f), fact)
        }
    }
}

@Composable
private fun TopicHistoryBodyColumn(modifier: Modifier = Modifier, fact: OracleChatTopicFactUi) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Linked reports show the question and then the trimmed opening, each skipped when blank.
        // Other facts show bodyText, with null shown as an empty string.
        if (fact.isLinkedReport) {
            val q = fact.linkedQuestion?.takeIf { it.isNotBlank() }
            if (q != null) {
                Text(
                    q,
                    color = TopicPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = getOracleChatBodyFontFamily(),
                    lineHeight = 23.sp,
                )
            }
            val opening = fact.linkedOpening?.takeIf { it.isNotBlank() }
            if (opening != null) {
                // The trimmed opening can still be blank, for example when its first line is the
                // marker line, so it is checked again.
                val displayOpening = openingForDisplay(opening)
                if (displayOpening.isNotBlank()) {
                    Text(
                        displayOpening,
                        color = TopicPrimary.copy(alpha = 0.72f),
                        fontSize = 13.sp,
                        fontFamily = getOracleChatBodyFontFamily(),
                        lineHeight = 18.sp,
                    )
                }
            }
        } else {
            Text(
                fact.bodyText.orEmpty(),
                color = TopicPrimary.copy(alpha = 0.8f),
                fontSize = 15.sp,
                fontFamily = getOracleChatBodyFontFamily(),
                lineHeight = 21.sp,
            )
        }
    }
}

@Composable
private fun TopicHistoryCapsuleRow(fact: OracleChatTopicFactUi) {
    // The linked-report capsule always shows its caption, plus the time when that is non-blank. A
    // plain fact shows no capsule at all when its time is blank.
    if (fact.isLinkedReport) {
        Row(
            Modifier
                .clip(RoundedCornerShape(999.dp))
                .background(Color(0xFFF0F7F4))
                .border(1.dp, Color(0xFFC5DDD4), RoundedCornerShape(999.dp))
                .padding(start = 10.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            fact.capsuleTime.takeIf { it.isNotBlank() }?.let { time ->
                Text(time, color = Color(0xFF2C4A42), fontSize = 13.sp, fontFamily = getOracleChatBodyFontFamily())
            }
            Text(
                stringResource(R.string.chat_topic_history_divination_caption),
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Color(0xD9D4EBE3))
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                color = Color(0xFF5A7D73),
                fontSize = 11.sp,
                fontFamily = getOracleChatBodyFontFamily(),
            )
        }
    } else if (fact.capsuleTime.isNotBlank()) {
        // drawBehind sizes the grey fill and dashed outline to the padded text, giving a pill
        // around the time.
        Box(Modifier.drawBehind { drawCapsuleDash() }.padding(horizontal = 12.dp, vertical = 6.dp)) {
            Text(fact.capsuleTime, color = Color(0xFF404040), fontSize = 13.sp, fontFamily = getOracleChatBodyFontFamily())
        }
    }
}

@Composable
private fun TopicHistoryLoadingBody() {
    Column(
        Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        CircularProgressIndicator(modifier = Modifier.size(28.dp), color = TopicPrimary.copy(alpha = 0.35f), strokeWidth = 2.dp)
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(R.string.chat_topic_history_loading),
            color = TopicPrimary.copy(alpha = 0.6f),
            fontSize = 14.sp,
            fontFamily = getOracleChatBodyFontFamily(),
        )
    }
}

@Composable
private fun TopicHistoryEmptyBody() {
    Column(
        Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Icon(Icons.Default.Info, null, modifier = Modifier.size(40.dp), tint = TopicPrimary.copy(alpha = 0.3f))
        Spacer(Modifier.height(16.dp))
        Text(
            stringResource(R.string.chat_topic_history_empty),
            color = TopicPrimary.copy(alpha = 0.5f),
            fontSize = 16.sp,
            fontFamily = getOracleChatBodyFontFamily(),
        )
    }
}

@Composable
private fun TopicHistoryHeader(onClose: () -> Unit) {
    // Same icon layout; the title is centred on the full width, whatever the icon's width.
    val view = LocalView.current
    Box(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 14.dp)) {
        Text(
            stringResource(R.string.chat_topic_history_page_title),
            modifier = Modifier.align(Alignment.Center),
            color = TopicPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = getOracleChatBodyFontFamily(),
        )
        // clickable comes before the padding and size, so the tap area is the 24dp icon plus 4dp
        // on each side, 32dp in all. The haptic fires before onClose.
        Icon(
            Icons.Default.ArrowBack,
            contentDescription = stringResource(R.string.oracle_chat_topic_history_back_cd),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clip(RoundedCornerShape(8.dp))
                .combinedClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.Button,
                    onClick = {
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        onClose()
                    },
                )
                .padding(4.dp)
                .size(24.dp),
            tint = Color.Black,
        )
    }
}

@Composable
private fun TopicHistoryScrollPanel(
    facts: List<OracleChatTopicFactUi>,
    canDelete: Boolean,
    view: View,
    containerCoordinates: LayoutCoordinates?,
    showDeleteOverlay: Boolean,
    longPressedId: String?,
    onLongPress: (String) -> Unit,
    onBoundsChanged: (Rect) -> Unit,
) {
    // The scroll state lives here, so scroll position survives recompositions of the rows.
    val scrollState = rememberScrollState()
    val viewConfiguration = LocalViewConfiguration.current
    // Fact rows need a 1 s hold before a long press is recognised.
    val topicVc = remember(viewConfiguration) {
        object : ViewConfiguration by viewConfiguration {
            override val longPressTimeoutMillis: Long
                get() = 1000L
        }
    }
    Box(
        Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(Color.White)
            .border(1.dp, PanelStroke, RoundedCornerShape(15.dp)),
    ) {
        CompositionLocalProvider(LocalViewConfiguration provides topicVc) {
            // drawBehind comes before verticalScroll, so the dashes are drawn on the viewport and
            // stay fixed while rows scroll under them.
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(top = 23.dp, end = 24.dp, bottom = 24.dp)
                    .drawBehind { drawScrollPanelDashes() }
                    .verticalScroll(scrollState),
            ) {
                // A 24dp gap goes between rows, with none before the first.
                facts.forEachIndexed { index, fact ->
                    if (index > 0) Spacer(Modifier.height(24.dp))
                    ChatTopicHistoryFactRow(
                        fact,
                        canDelete,
                        containerCoordinates,
                        showDeleteOverlay,
                        longPressedId,
                        view,
                        onLongPress = { onLongPress(fact.id) },
                        onBoundsChanged = onBoundsChanged,
                    )
                }
            }
        }
    }
}

@Composable
private fun TopicHistoryDeleteScrim(
    visible: Boolean,
    highlightBounds: Rect?,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
) {
    // Both checks are needed: right after a long press the scrim is visible but bounds are null
    // until the row's next layout.
    if (!visible || highlightBounds == null) return
    val density = LocalDensity.current
    // The hole's corner radius in pixels, since the canvas path works in pixels.
    val cornerRadiusPx = with(density) { 8.24f.dp.toPx() }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // The Canvas covers the whole screen, hole included, so a tap on the highlighted row also
        // dismisses. The Button is a later sibling, so it sits above and gets its own clicks.
        val dismissHandler = remember(onDismiss) { TopicHistoryDeleteScrimPointerHandler(onDismiss) }
        Canvas(Modifier.fillMaxSize().pointerInput(Unit, dismissHandler)) {
            drawDeleteScrimCutout(highlightBounds, cornerRadiusPx)
        }
        // Example: bounds.bottom of 600px at density 2 is 300dp, so the button's top padding is
        // 316dp. The scrim Box shares the container's origin, so this lands 16dp below the row.
        val buttonTop = with(density) { highlightBounds.bottom.toDp() } + 16.dp
        // The button's row is the slot body of the first commit's ComposableSingletons$OracleChatTopicHistoryOverlayKt;
        // a slot lambda here capturing nothing would make the Compose compiler emit a class of that same name.
        val deleteRow = `ComposableSingletons$OracleChatTopicHistoryOverlayKt`.INSTANCE.`getLambda$1149461502$app`()
        // maxWidth minus 48dp keeps at least 24dp clear on each side of a long label.
        Button(
            onClick = onDelete,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = buttonTop)
                .wrapContentSize()
                .widthIn(max = maxWidth - 48.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.Black, contentColor = Color.White),
            contentPadding = PaddingValues(horizontal = 15.dp, vertical = 10.dp),
        ) {
            // Invoked inside the Button's row content, so it takes the button's white content
            // colour and padding.
            deleteRow.invoke(this, currentComposer, 0)
        }
    }
}

/**
 * The outer rectangle fills the canvas. Under even-odd filling the rounded rectangle inside it is
 * left unfilled, so the row shows through the 55% black layer.
 */
private fun DrawScope.drawDeleteScrimCutout(bounds: Rect, cornerRadiusPx: Float) {
    // Even-odd fill leaves a rounded hole over the highlighted row.
    val scrim = Path().apply {
        fillType = PathFillType.EvenOdd
        addRect(Rect(0f, 0f, size.width, size.height))
        addRoundRect(RoundRect(bounds, CornerRadius(cornerRadiusPx, cornerRadiusPx)))
    }
    drawPath(scrim, Color.Black.copy(alpha = 0.55f))
}

private fun DrawScope.drawCapsuleDash() {
    // Half the shorter side makes the ends fully round. A 30px-tall capsule gets a 15px radius.
    val cornerRadius = size.minDimension / 2f
    drawRoundRect(Color(0xFFF6F6F6), cornerRadius = CornerRadius(cornerRadius, cornerRadius))
    // The half-pixel inset and the one-pixel-smaller size keep the stroke inside the box so its
    // edges aren't clipped. Dashes run 4dp on and 4dp off.
    drawRoundRect(
        TimelineDashColor,
        topLeft = Offset(0.5f, 0.5f),
        size = Size(size.width - 1f, size.height - 1f),
        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
        style = Stroke(
            width = 1.dp.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 4.dp.toPx()), 0f),
        ),
    )
}

private fun DrawScope.drawScrollPanelDashes() {
    // At 24dp, matching the row dots' centre, so the line runs through every dot.
    val dashX = 24.dp.toPx()
    drawLine(
        TimelineDashColor,
        start = Offset(dashX, 0f),
        end = Offset(dashX, size.height),
        strokeWidth = 1.dp.toPx(),
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 4.dp.toPx()), 0f),
    )
    // Hide the timeline above the first and below the last entry.
    drawRect(Color.White, topLeft = Offset(0f, 0f), size = Size(32.dp.toPx(), 23.dp.toPx()))
    // Masks the bottom 24dp of the drawn area, so the line ends at the last entry.
    drawRect(
        Color.White,
        topLeft = Offset(0f, size.height - 24.dp.toPx()),
        size = Size(32.dp.toPx(), 24.dp.toPx()),
    )
}

/**
 * Keeps lines up to the first one whose trimmed text starts with the marker, in either its
 * full-width or ASCII colon form. That line and all after it are dropped. Kept lines keep their
 * inner whitespace, and the joined result is trimmed. Example: lines A, B, marker line, C give
 * "A\nB". A marker on the first line gives "".
 */
private fun openingForDisplay(opening: String): String {
    val lines = opening.trim().lines()
    val out = buildList {
        for (line in lines) {
            val trimmed = line.trim()
            if (trimmed.startsWith("摘要：") || trimmed.startsWith("摘要:")) break
            add(line)
        }
    }
    return out.joinToString("\n").trim()
}

/**
 * A topic row's long press: marks the row pressed, shows the delete scrim and gives the long-press haptic.
 * Returns Unit as a value, since Java callbacks return it.
 */
fun onTopicLongPress(view: View, pressingFactId: androidx.compose.runtime.MutableState<String?>,
                     deleteScrimVisible: androidx.compose.runtime.MutableState<Boolean>, factId: String): Any {
    // Sets the same two states and gives the same haptic as the overlay's onLongPress lambda,
    // through state holders passed in.
    pressingFactId.value = factId
    deleteScrimVisible.value = true
    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    return Unit
}

/**
 * Dismisses the delete scrim: hides it and forgets the pressed row and its bounds, as the scrim's onDismiss does.
 * Returns Unit as a value, since Java callbacks return it.
 */
fun clearOverlayState(deleteScrimVisible: androidx.compose.runtime.MutableState<Boolean>,
                      pressingFactId: androidx.compose.runtime.MutableState<String?>,
                      highlightBounds: androidx.compose.runtime.MutableState<Rect?>): Any {
    // Clears the same three states as the scrim's onDismiss.
    deleteScrimVisible.value = false
    pressingFactId.value = null
    highlightBounds.value = null
    return Unit
}

/** The delete scrim's tap: any tap dismisses, wherever it lands. Returns Unit as a value, since Java callbacks return it. */
fun dismissDeleteScrimOnTap(onDismiss: () -> Any?): Any {
    // Any return value from onDismiss is ignored.
    onDismiss()
    return Unit
}

/** The topic history's close tap (HapticClickHandler kind 23): a virtual-key haptic, then the action. */
@JvmName("rememberHapticTap\$lambda\$0")
fun topicHistoryHapticTap(view: View, action: unnamed.Function0Callback): Any {
    // The haptic comes first, as on the header's back icon.
    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    action.invoke()
    return Unit
}
