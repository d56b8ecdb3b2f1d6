/*
 * Draws a three-column year, month and day picker whose columns snap to whole rows and reports the
 * date that ends up in the centre slot. A date coming in from the caller is applied by
 * scrollListsTo, which scrolls the three list states. When none of the columns is scrolling any
 * more, a snapshotFlow collector reads each column's centred index through centeredItemIndex,
 * builds a LocalDate, stores it in wheelDate and calls onDateChanged if it differs from the
 * current date argument. wheelDate sets how many day labels there are and stops an echoed date
 * from scrolling the wheels again. DateWheelColumn draws one column and highlights its centred
 * row, and dateWheelColumns emits the same three columns at the fixed visible height.
 */
@file:JvmName("OnboardingDateWheelKt")

package app.pelreria.ui.onboarding

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import java.time.Month
import java.util.Locale
import kotlin.math.abs
import unnamed.ComposableCalls
import unnamed.WheelColorProvider
import unnamed.WheelItems
import unnamed.WheelListState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

private val WheelItemHeight = 44.dp
/**
 * Three rows high, so with the centring padding one row shows above and one below the selected
 * row.
 */
private val WheelVisibleHeight = WheelItemHeight * 3f

/**
 * Alpha of the centred row's text; every other row uses the lower value below.
 */
private const val WheelSelectedTextAlpha = 0.88f
private const val WheelUnselectedTextAlpha = 0.38f

@Composable
fun OnboardingDateWheel(
    date: LocalDate,
    onDateChanged: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily? = null,
) {
    // Month names are keyed on this locale, so a change of language rebuilds them.
    val locale = LocalConfiguration.current.locales[0] ?: Locale.getDefault()

    val currentYear = LocalDate.now().year
    // Built once on the first composition with no key, so a year's index is always year minus
    // 1900.
    val years = remember { (1900..currentYear).toList() }
    val yearLabels = remember { years.map { it.toString() } }

    // Standalone short month names, where index 0 is January and index 11 is December.
    val monthNames = remember(locale) {
        (1..12).map { month ->
            Month.of(month)
                .getDisplayName(java.time.format.TextStyle.SHORT_STANDALONE, locale)
        }
    }

    // Holds the date the wheels last settled on or were moved to. Between a settle and the caller
    // passing the new date back, it can differ from date.
    val wheelDate = remember { mutableStateOf(date) }

    // The day count follows wheelDate rather than date. February in a leap year gives 29 labels
    // and otherwise 28, so the day column shrinks or grows after the year or month wheel settles.
    val daysInMonth =
        LocalDate.of(wheelDate.value.year, wheelDate.value.monthValue, 1).lengthOfMonth()
    val dayLabels = remember(wheelDate.value.year, wheelDate.value.monthValue, daysInMonth) {
        (1..daysInMonth).map { it.toString() }
    }

    val yearState = rememberLazyListState()
    val monthState = rememberLazyListState()
    val dayState = rememberLazyListState()

    // Snapping makes each column come to rest on a row boundary, so the centred row is a whole
    // item.
    val yearFling = rememberSnapFlingBehavior(yearState)
    val monthFling = rememberSnapFlingBehavior(monthState)
    val dayFling = rememberSnapFlingBehavior(dayState)

    // Lets the collector below use the latest callback and date without restarting, because its
    // effect keys do not include them.
    val onDateChangedCb by rememberUpdatedState(onDateChanged)
    val dateRef by rememberUpdatedState(date)

    // Moves the three wheels so that the given date sits in the centre slot
    suspend fun scrollListsTo(target: LocalDate) {
        // indexOf returns -1 for a year outside the list, whether it is before 1900 or after the
        // current year, and coerceIn turns that into index 0.
        val yearIndex = years.indexOf(target.year).coerceIn(0, years.size - 1)
        val monthIndex = target.monthValue - 1
        val maxDays = LocalDate.of(target.year, target.monthValue, 1).lengthOfMonth()
        // Keeps the day index within the target month's length.
        val dayIndex = (target.dayOfMonth - 1).coerceIn(0, maxDays - 1)
        // Jumps without animation, year first, then month, then day, and each call suspends until
        // it is done.
        yearState.scrollToItem(yearIndex)
        monthState.scrollToItem(monthIndex)
        dayState.scrollToItem(dayIndex)
    }

    // Positions the wheels on the starting date the first time the picker is composed.
    LaunchedEffect(Unit) {
        scrollListsTo(date)
    }

    // Restarts only when the day value of date changes. The comparison skips a date the wheels
    // produced themselves and the caller passed back, so the wheels are not moved again.
    LaunchedEffect(date.toEpochDay()) {
        if (date.toEpochDay() != wheelDate.value.toEpochDay()) {
            wheelDate.value = date
            scrollListsTo(date)
        }
    }

    // Reads the centred date once none of the wheels is scrolling any more
    LaunchedEffect(yearState, monthState, dayState, years.size) {
        // After distinctUntilChanged and the filter, the body runs each time the three flags
        // together change to all idle. That includes the first emission, when nothing is scrolling
        // yet.
        snapshotFlow {
            Triple(
                yearState.isScrollInProgress,
                monthState.isScrollInProgress,
                dayState.isScrollInProgress,
            )
        }
            .distinctUntilChanged()
            .filter { !it.first && !it.second && !it.third }
            .collect {
                // Get centered year
                val centeredYearIndex = yearState.centeredItemIndex() ?: return@collect
                val finalYear = years[centeredYearIndex.coerceIn(0, years.size - 1)]

                // Get centered month
                val centeredMonthIndex = monthState.centeredItemIndex() ?: return@collect
                val finalMonth = centeredMonthIndex.coerceIn(0, 11) + 1

                // Used to clamp the day. For example, if the day wheel is centred on index 30 (day
                // 31) and the month settles on April, coerceIn(0, 29) gives day 30.
                val maxDays = LocalDate.of(finalYear, finalMonth, 1).lengthOfMonth()

                // Get centered day
                val centeredDayIndex = dayState.centeredItemIndex() ?: return@collect
                val finalDay = centeredDayIndex.coerceIn(0, maxDays - 1) + 1

                val newDate = LocalDate.of(finalYear, finalMonth, finalDay)
                // Stored before the comparison so that, when the caller passes this date back, the
                // date-keyed effect finds it matches and does not scroll.
                wheelDate.value = newDate

                // The callback runs only when the settled date differs from the latest date
                // argument.
                if (newDate.toEpochDay() != dateRef.toEpochDay()) {
                    onDateChangedCb(newDate)
                }
            }
    }

    // The colour set here is replaced on each row in DateWheelColumn.
    val textStyle = MaterialTheme.typography.titleMedium.copy(
        color = Color.Black.copy(alpha = WheelSelectedTextAlpha),
        fontSize = 22.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = fontFamily ?: MaterialTheme.typography.titleMedium.fontFamily,
    )

    BoxWithConstraints(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The wheel is at most three rows tall and shorter if the incoming constraints allow less.
        val wheelHeight = maxHeight.coerceAtMost(WheelVisibleHeight)

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(wheelHeight),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(wheelHeight)
                    .padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weights give the month column the widest share and the day column the
                // narrowest.
                DateWheelColumn(
                    items = yearLabels,
                    state = yearState,
                    flingBehavior = yearFling,
                    textStyle = textStyle,
                    height = wheelHeight,
                    modifier = Modifier.weight(1.1f),
                )
                DateWheelColumn(
                    items = monthNames,
                    state = monthState,
                    flingBehavior = monthFling,
                    textStyle = textStyle,
                    height = wheelHeight,
                    modifier = Modifier.weight(1.35f),
                )
                DateWheelColumn(
                    items = dayLabels,
                    state = dayState,
                    flingBehavior = dayFling,
                    textStyle = textStyle,
                    height = wheelHeight,
                    modifier = Modifier.weight(0.85f),
                )
            }

            // Lines above and below the selected row
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.92f)
                    .height(WheelItemHeight)
                    .align(Alignment.Center),
            ) {
                // The enclosing box is one row tall and centred, so the two lines frame the centre
                // slot.
                HorizontalDivider(
                    modifier = Modifier.align(Alignment.TopCenter),
                    thickness = 1.dp,
                    color = Color.Black.copy(alpha = 0.1f),
                )
                HorizontalDivider(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    thickness = 1.dp,
                    color = Color.Black.copy(alpha = 0.1f),
                )
            }
        }
    }
}

@Composable
private fun DateWheelColumn(
    items: List<String>,
    state: LazyListState,
    flingBehavior: FlingBehavior,
    textStyle: TextStyle,
    height: Dp,
    modifier: Modifier = Modifier,
) {
    // derivedStateOf recomposes the rows only when the centred index changes, not on every
    // scrolled pixel. The value -1 means nothing is visible and no row is highlighted.
    val centeredIndex by remember(state) {
        derivedStateOf { state.centeredItemIndex() ?: -1 }
    }
    // Lets the first and last items reach the centre slot
    val verticalPadding = (height - WheelItemHeight) / 2f

    LazyColumn(
        modifier = modifier.height(height),
        state = state,
        contentPadding = PaddingValues(vertical = verticalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        flingBehavior = flingBehavior,
    ) {
        // The key pairs the index with the label, so repeated labels still get distinct keys.
        itemsIndexed(
            items,
            key = { index, item -> "${index}_$item" },
        ) { index, item ->
            val selected = index == centeredIndex
            // Only the row that is currently nearest the centre gets the selected alpha.
            val itemAlpha =
                if (selected) WheelSelectedTextAlpha else WheelUnselectedTextAlpha

            Box(
                modifier = Modifier
                    .height(WheelItemHeight)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = item,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle.copy(color = Color.Black.copy(alpha = itemAlpha)),
                )
            }
        }
    }
}

// Index of the visible item whose centre is closest to the viewport centre, or null if none is visible
private fun LazyListState.centeredItemIndex(): Int? {
    val info = layoutInfo
    val visibleItems = info.visibleItemsInfo
    if (visibleItems.isEmpty()) return null
    // Midpoint of the viewport in pixels. For example, with offsets from 0 to 360 the centre is
    // 180.
    val viewportCenter = (info.viewportStartOffset + info.viewportEndOffset) / 2
    // Each item's centre is its offset plus half its size. An item at offset 120 with size 120 has
    // its centre at 180, a distance of 0. On a tie, minByOrNull keeps the first item.
    return visibleItems.minByOrNull { abs(it.offset + it.size / 2 - viewportCenter) }?.index
}

/**
 * The wheel's three columns in its row, year, month and day, as OnboardingDateWheelLambda draws them: each column at the
 * full wheel height with its own state and fling behaviour and the shared text style. Unit back to the Java lambda.
 */
fun dateWheelColumns(
    years: List<String>, yearState: WheelListState, yearFling: WheelColorProvider, textStyle: WheelItems,
    months: List<String>, monthState: WheelListState, monthFling: WheelColorProvider,
    days: List<String>, dayState: WheelListState, dayFling: WheelColorProvider,
    scope: RowScope, composer: Composer, changed: Int,
): Any {
    // The three columns are emitted inside ComposableCalls.run with the given composer.
    ComposableCalls.run(composer) {
        // The row scope makes Modifier.weight available to the columns.
        with(scope) {
            // Uses the fixed WheelVisibleHeight instead of a measured height, with the same
            // weights as OnboardingDateWheel.
            DateWheelColumn(years, yearState.state, yearFling, textStyle.style, WheelVisibleHeight, Modifier.weight(1.1f))
            DateWheelColumn(months, monthState.state, monthFling, textStyle.style, WheelVisibleHeight, Modifier.weight(1.35f))
            DateWheelColumn(days, dayState.state, dayFling, textStyle.style, WheelVisibleHeight, Modifier.weight(0.85f))
        }
    }
    // Unit is returned as Any.
    return Unit
}
