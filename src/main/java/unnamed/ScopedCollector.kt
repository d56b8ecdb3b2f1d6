/*
 * Implements one FlowCollector whose emit is chosen by kind, with the four untyped constructor
 * values cast to different types for each kind. Kind 0 keeps a single child coroutine per emitted
 * value. Kind 1 starts or ends a text input session. Kind 2 turns a list scroll index into a month
 * callback. Kind 3 counts interactions to update a node's flags, and any other kind caches a
 * report and navigates to it.
 */
package unnamed

import app.pelreria.PelreriaApplication
import app.pelreria.data.remote.dto.CompleteReportDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collectors for several call sites; [kind] selects what each emitted value does.
 */
@Suppress("UNCHECKED_CAST")
class ScopedCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancel the scope launched for the previous value before launching a new one
                val previousJob = first as Ref.ObjectRef<Job?>
                // On the first value the ref is empty and nothing is cancelled; afterwards join
                // waits until the previous transform has fully stopped before the next one starts.
                previousJob.element?.let { job ->
                    job.cancel(CancellationException("Child of the scoped flow was cancelled"))
                    job.join()
                }
                // The new Job is stored back into the shared ref so the next emit can cancel it;
                // UNDISPATCHED starts the transform in the emitting coroutine's thread until its
                // first suspension.
                previousJob.element = (second as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    (third as ScopedFlow).transform(fourth as FlowCollector<Any?>, value)
                }
            }
            1 -> {
                val focused = value as Boolean
                val model = third as TextFieldModel
                val textFieldState = first as TextFieldState
                // A session starts only when the emitted value and textFieldState.hasFocus are
                // both true; any other combination ends the session.
                if (focused && textFieldState.hasFocus) {
                    startInputSession(
                        second as TextInputService,
                        textFieldState,
                        model.currentValue(),
                        fourth as ImeOptions,
                        model.offsetMapping
                    )
                } else {
                    endInputSession(textFieldState)
                }
            }
            2 -> {
                val scrollPosition = (first as LazyListState).scrollPosition
                // The index counts months from the start of the range, for example index 14 gives
                // yearOffset 1 and month 14 % 12 + 1 = 3, so March of range.first + 1.
                val yearOffset = scrollPosition.index.intValue / 12
                val month = scrollPosition.index.intValue % 12 + 1
                val onMonthChange = second as (Long) -> Unit
                val millis = (third as CalendarModel).getMonth((fourth as YearRange).first + yearOffset, month)
                    .startUtcTimeMillis
                onMonthChange(millis)
            }
            3 -> {
                val interaction = value as Interaction
                // The counters are Refs shared across emits, so counts persist between values;
                // Release and Cancel both undo a Press.
                val focusCount = third as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val pressCount = first as Ref.IntRef
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                // Each flag is on while its count is positive, for example two presses and one
                // release keep pressed true.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = fourth as IndicationNode
                var changed = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    changed = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    changed = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    changed = true
                }
                // Drawing is invalidated only when at least one flag actually changed.
                if (changed) {
                    invalidateDraw(node)
                }
            }
            else -> {
                val pair = value as Pair<*, *>
                val reportId = pair.first as String
                val report = pair.second as CompleteReportDto
                val application = first as PelreriaApplication
                // The report is written under the same id to both reportCache maps before
                // navigating to it.
                application.container.reportCache.reports[reportId] = report
                application.container.reportCache.completedReports[reportId] = report
                navigateToReport(second as NavController, reportId, true, false)
                // After navigation, tab 1 is selected and the fourth value is invoked as a
                // callback.
                TabSelection.select(third as TabSelection, 1)
                (fourth as () -> Unit)()
            }
        }
    }
}
