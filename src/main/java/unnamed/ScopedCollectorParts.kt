package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw as redraw
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.flow.FlowCollector

/** A transform run for each value of a flow (transformLatest's body). */
class ScopedFlow(private val block: suspend (FlowCollector<Any?>, Any?) -> Unit) {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?) = block(collector, value)
}

typealias TextInputService = androidx.compose.ui.text.input.TextInputService
typealias ImeOptions = androidx.compose.ui.text.input.ImeOptions
typealias LazyListState = androidx.compose.foundation.lazy.LazyListState
typealias NavController = androidx.navigation.NavController
typealias YearRange = IntRange

/** A text field's value as its input session starts from, and the mapping of its visual transformation. */
class TextFieldModel(var value: TextFieldValue, val offsetMapping: OffsetMapping) {
    fun currentValue(): TextFieldValue = value
}

/**
 * A text field's focus and the input session it holds while focused; the keyboard's edits go through [processor]
 * to [onValueChange], its action key to [onImeActionPerformed].
 */
class TextFieldState {
    var hasFocus = false
    var service: TextInputService? = null
    var session: TextInputSession? = null
    val processor = EditProcessor()
    var onValueChange: (TextFieldValue) -> Unit = {}
    var onImeActionPerformed: (ImeAction) -> Unit = {}
}

/** Starts an input session for [state] on [service] with [value] and the IME [options]. */
fun startInputSession(service: TextInputService, state: TextFieldState, value: TextFieldValue, options: ImeOptions, offsetMapping: OffsetMapping) {
    state.service = service
    state.processor.reset(value, null)
    state.session = service.startInput(value, options, { commands ->
        val edited = state.processor.apply(commands)
        state.session?.updateState(null, edited)
        state.onValueChange(edited)
    }, { state.onImeActionPerformed(it) })
}

/** Ends [state]'s input session, if it has one. */
fun endInputSession(state: TextFieldState) {
    state.session?.let { state.service?.stopInput(it) }
    state.session = null
}

/** A list's first visible item, as the scroll position reads it. */
class ScrollIndex(val intValue: Int)

class ListScrollPosition(val index: ScrollIndex)

/** The list's scroll position: its first visible item. */
val LazyListState.scrollPosition: ListScrollPosition get() = ListScrollPosition(ScrollIndex(firstVisibleItemIndex))

/** A month of the calendar: the UTC time its first day starts. */
class CalendarMonth(val startUtcTimeMillis: Long)

/** The calendar a date picker pages through (months in UTC). */
class CalendarModel {
    fun getMonth(year: Int, month: Int): CalendarMonth =
        CalendarMonth(LocalDate.of(year, month, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
}

/** Something that happened to a component: a press, a hover or a focus change. */
interface Interaction

object PressInteraction {
    class Press : Interaction
    class Release(val press: Press) : Interaction
    class Cancel(val press: Press) : Interaction
}

object HoverInteraction {
    class Enter : Interaction
    class Exit(val enter: Enter) : Interaction
}

object FocusInteraction {
    class Focus : Interaction
    class Unfocus(val focus: Focus) : Interaction
}

/** A node that draws an indication for the pressed, hovered and focused states it holds. */
abstract class IndicationNode : androidx.compose.ui.Modifier.Node(), DrawModifierNode {
    var isPressed = false
    var isHovered = false
    var isFocused = false
}

/** Redraws [node]. */
fun invalidateDraw(node: IndicationNode) = node.redraw()

/** Opens [readingId]'s report through the app's navigator. */
fun navigateToReport(navController: NavController, readingId: String, fromHistory: Boolean, replaceCurrent: Boolean) =
    NavigationHelper.openReport(navController as ViewScope, readingId, fromHistory, replaceCurrent)

/** The selected tab of a tab row. */
class TabSelection(@JvmField val state: MutableIntState) {
    companion object {
        @JvmStatic fun select(selection: TabSelection, index: Int) {
            selection.state.intValue = index
        }
    }
}
