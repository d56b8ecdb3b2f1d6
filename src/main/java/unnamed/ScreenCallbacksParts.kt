package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.TextStyle
import app.pelreria.PelreriaApplication
import app.pelreria.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/*
 * The pieces ScreenCallbacks' tags 0 to 5 cast their captures to.
 */

/** The view configuration a text input node reads from its composition (LocalViewConfiguration's value). */
class LocalSetting(@JvmField val configuration: ViewConfiguration)

/** What a text field does on an IME action (foundation's onImeActionPerformed): gets the action's code. */
fun interface InputHandler {
    fun onAction(imeAction: Int)
}

/**
 * A text field's platform input node (foundation's legacy text input modifier node): the field's state and
 * selection manager it hands to the IME request, and its composition, where it reads locals.
 */
abstract class UiNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    @JvmField var state: Any? = null
    @JvmField var scope: Any? = null
}

/** The text input service's hold on the input node in use (null while no field takes input). */
class InputNodeHolder {
    @JvmField var node: UiNode? = null
}

/** Plain helpers of the decompiled callbacks: equality and a node's composition-local read. */
object CoreUtils {
    @JvmStatic fun areSame(first: Any?, second: Any?): Boolean = first == second

    /** The node's current value of [local] (currentValueOf), as the IME request keeps it. */
    @JvmStatic fun readLocal(node: UiNode, local: CompositionLocal<ViewConfiguration>): LocalSetting = LocalSetting(node.currentValueOf(local))
}

/** Callers' name for an androidx.compose.runtime.MutableState read and written through getValue/setValue. */
interface ObservableValue : MutableState<Any?>

/** Where a scroll to a grid item stops: [offset] pixels into the item. */
class ScrollSpec(@JvmField val offset: Int)

/** Whether a scroll to a grid item animates ([animated]) or jumps. */
class ScrollAnimation(@JvmField val animated: Boolean)

/** An animation's easing (androidx.compose.animation.core.Easing) under the callers' name. */
class MotionCurve(@JvmField val easing: Easing)

/** Brings item [index] of the grid into view, as [spec] and [animation] say (LazyGridState.animateScrollToItem or scrollToItem). */
class CollectionSyncWork(
    private val gridState: GridState,
    private val index: Int,
    private val spec: ScrollSpec,
    private val animation: ScrollAnimation,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SwitchLaunchBlock() {
    override suspend fun run(): Any? {
        if (animation.animated) gridState.state.animateScrollToItem(index, spec.offset) else gridState.state.scrollToItem(index, spec.offset)
        return Unit
    }
}

/** The history screen's snackbar host, where a click on a record tells what it waits for. */
class RecordStore(@JvmField val snackbar: SnackbarHostState)

/** Kind 27: a question record that is not interpreted yet (nor open to interpretation) is shown as waiting for its interpretation. */
class RecordStatusJob(
    private val store: RecordStore,
    private val application: PelreriaApplication,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SwitchLaunchBlock() {
    override suspend fun run(): Any? {
        store.snackbar.showSnackbar(application.getString(R.string.history_pending_interpretation))
        return Unit
    }
}

/** A pointer movement: an Offset packed as its value (x in the high 32 bits, y in the low). */
class DeltaValue(@JvmField val packed: Long) {
    operator fun plus(other: DeltaValue): DeltaValue = DeltaValue((Offset(packed) + Offset(other.packed)).packedValue)
}

/** The movements a drag has delivered and not yet taken. */
class DeferredAwaiter {
    @JvmField val deltas: Channel<DeltaValue> = Channel(Channel.UNLIMITED)
}

/** A drag's pointer: where its movements come from and the total it has taken. */
class PointerTracker(@JvmField val source: DeferredAwaiter) {
    @JvmField var consumed: Long = Offset.Zero.packedValue

    /** Takes [delta]: it counts toward [consumed]. */
    fun consume(delta: DeltaValue) {
        consumed = (Offset(consumed) + Offset(delta.packed)).packedValue
    }

    companion object {
        /** The next movement waiting in [source], or null when none has arrived. */
        @JvmStatic fun nextDelta(source: DeferredAwaiter): DeltaValue? = source.deltas.tryReceive().getOrNull()
    }
}

/** A value a callback writes for its caller to read (kotlin Ref.ObjectRef under the callers' name). */
class ObjectBox {
    @JvmField var value: Any? = null
}

/** A float a callback writes for its caller to read (kotlin Ref.FloatRef under the callers' name). */
class FloatBox {
    @JvmField var value: Float = 0f
}

/** Callers' name for a lazy list's content scope (androidx.compose.foundation.lazy.LazyListScope). */
interface ItemListScope : LazyListScope

/*
 * What a screen hands ScreenCallbacks' list bodies (tags 4 to 6), as the types they cast their captures and scope to.
 */

/** [scope] as an ItemListScope. */
fun itemListScope(scope: LazyListScope): ItemListScope = scope as? ItemListScope ?: object : ItemListScope, LazyListScope by scope {}

/** [state] as an ObservableValue: reads and writes go to [state]. */
@Suppress("UNCHECKED_CAST")
fun observableValue(state: MutableState<*>): ObservableValue =
    state as? ObservableValue ?: object : ObservableValue, MutableState<Any?> by (state as MutableState<Any?>) {}

/** [focusManager] as a ScreenSupport. */
fun screenSupport(focusManager: FocusManager): ScreenSupport = focusManager as? ScreenSupport ?: object : ScreenSupport, FocusManager by focusManager {}

/** [keyboard] as a ScreenSettings. */
fun screenSettings(keyboard: SoftwareKeyboardController): ScreenSettings =
    keyboard as? ScreenSettings ?: object : ScreenSettings, SoftwareKeyboardController by keyboard {}

/** Callers' name for the focus manager a screen clears focus with (androidx.compose.ui.focus.FocusManager). */
interface ScreenSupport : FocusManager

/** Callers' name for the software keyboard a screen hides (androidx.compose.ui.platform.SoftwareKeyboardController). */
interface ScreenSettings : SoftwareKeyboardController

/** A screen's text style (androidx.compose.ui.text.TextStyle) as Java callers hand it on. */
class ScreenStyle(@JvmField val style: TextStyle)
