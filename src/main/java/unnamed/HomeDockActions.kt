package unnamed

import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation

/** The home dock's pull offset in pixels: a float state (0 at rest). */
interface ScrollOffsetState : ScrollStateHolder

/** The snapshot float state behind a ScrollOffsetState; offset is its value. */
class ScrollOffsetStateImpl(initial: Float = 0f) : ScrollStateImpl(initial), ScrollOffsetState {
    val offset: Float get() = floatValue
}

/** The home dock's box-with-constraints scope: its largest size in dp, as plain floats. */
interface ContentWithOverlay {
    fun getMaxWidth(): Float
    fun getMaxHeight(): Float
}

/** A ContentWithOverlay over the BoxWithConstraints scope it reads. */
class ContentWithOverlayImpl(private val scope: BoxWithConstraintsScope) : ContentWithOverlay {
    override fun getMaxWidth(): Float = scope.maxWidth.value
    override fun getMaxHeight(): Float = scope.maxHeight.value
}

/** A screen density (androidx.compose.ui.unit.Density) that also turns dp given as a plain float into pixels. */
class Density(private val screen: androidx.compose.ui.unit.Density) : androidx.compose.ui.unit.Density by screen {
    fun toPx(dp: Float): Float = with(screen) { dp.dp.toPx() }
    override fun equals(other: Any?): Boolean = (if (other is Density) other.screen else other) == screen
    override fun hashCode(): Int = screen.hashCode()
}

/** An offset block of the home dock's layers: [y] pixels down (the variant tells the layer: 3 overlay, 4 chrome, 5 home). */
class IntSelectAction(private val y: Int, @Suppress("unused") private val variant: Int) : Function1<androidx.compose.ui.unit.Density, IntOffset> {
    override fun invoke(density: androidx.compose.ui.unit.Density): IntOffset = IntOffset(0, y)
}

/** The tap handler of the expanded home layer: a tap calls onTap. */
class PointerTapHandler(private val onTap: Function0<*>, @Suppress("unused") private val variant: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { onTap.invoke() })
    }
}

/**
 * A tap on the dock's chrome (variant 0 account, 1 history, 2 the pinned button): a click feedback, the
 * expanded dock closes first, then the tap's own callback runs.
 */
class ChromeTapAction(
    private val view: View,
    @Suppress("unused") private val onGuidanceClick: Function0<*>,
    private val onTap: Function0<*>,
    private val expanded: MutableState<Boolean>,
    @Suppress("unused") private val variant: Int
) : Function0Callback {
    override fun invoke(): Any? {
        view.performHapticFeedback(1)
        if (expanded.value) expanded.value = false
        onTap.invoke()
        return Unit
    }
}

/**
 * The home dock's nested scroll: once the content is at its top, a further downward drag pulls the dock
 * (its offset grows) and past the handle offset the pull action runs; an upward drag gives the offset back
 * first, or closes the expanded dock. A fling ends an unfinished pull, and the dock springs back.
 */
class DockDragAction(
    private val contentScroll: ScrollState,
    private val handleOffset: MutableState<Float>,
    private val onPull: Function0<*>,
    private val expanded: MutableState<Boolean>,
    private val animating: MutableState<Boolean>,
    private val dockOffset: ScrollOffsetState
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (expanded.value) {
            if (available.y < 0f) {
                expanded.value = false
                dockOffset.floatValue = 0f
            }
            return available
        }
        val offset = dockOffset.floatValue
        if (available.y < 0f && offset > 0f) {
            val next = (offset + available.y).coerceAtLeast(0f)
            dockOffset.floatValue = next
            return Offset(0f, next - offset)
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (expanded.value || animating.value || available.y <= 0f || contentScroll.value > 0) return Offset.Zero
        dockOffset.floatValue += available.y
        if (dockOffset.floatValue >= handleOffset.value) onPull.invoke()
        return Offset(0f, available.y)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (!expanded.value && dockOffset.floatValue > 0f) {
            dockOffset.floatValue = 0f
            return available
        }
        return Velocity.Zero
    }
}

/** A tap on the guidance overlay's picture: a click feedback, then onImageClick with the shown date. */
class ImageClickAction(
    private val view: View,
    private val onImageClick: Function1<Any?, *>,
    private val dateLabel: MutableState<*>,
    @Suppress("unused") private val variant: Int
) : Function0Callback {
    override fun invoke(): Any? {
        view.performHapticFeedback(1)
        onImageClick.invoke(dateLabel.value)
        return Unit
    }
}

/** A tap on the chrome's label while expanded: opens the guidance. */
class LabelClickAction(private val onGuidanceClick: Function0<*>, @Suppress("unused") private val variant: Int) : Function0Callback {
    override fun invoke(): Any? {
        onGuidanceClick.invoke()
        return Unit
    }
}

/** A tap on the check-in button: a click feedback, then onCheckIn. */
class CheckInClickAction(private val view: View, private val onCheckIn: Function0<*>, @Suppress("unused") private val variant: Int) : Function0Callback {
    override fun invoke(): Any? {
        view.performHapticFeedback(1)
        onCheckIn.invoke()
        return Unit
    }
}

/** The date strip's reload: the recent records again, the error cleared (forced when some are loaded). */
class GuidanceSuspendAction(
    private val viewModel: DailyGuidanceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val variant: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.loadRecentRecords(clearError = true, forceRefresh = viewModel.uiState.value.recordsByDate.isNotEmpty())
    }
}

/** The date strip's tap on a loaded record: selects that record's draw date. */
class GuidanceAction(@Suppress("unused") private val variant: Int, private val viewModel: DailyGuidanceViewModel) : Function1<Any?, Unit> {
    override fun invoke(date: Any?) {
        if (date is String) viewModel.selectDate(date)
    }
}
