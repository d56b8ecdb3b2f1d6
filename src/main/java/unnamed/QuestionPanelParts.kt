package unnamed

import android.app.Activity
import android.content.ContextWrapper
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp

/** A history record picked for deletion: its id and HistoryViewModel.deleteRecord's kind (0 image divinations, 1 readings). */
class SelectedItem(@JvmField val id: String, @JvmField val kind: Int)

/** Kinds 8 (the message) and 9 (the opened record): clears the state. */
class StateClearLambda(private val state: MutableState<Any?>, private val kind: Int) : Function0Callback {
    override fun invoke(): Any? {
        require(kind == 8 || kind == 9) { "StateClearLambda kind $kind is not written yet" }
        state.value = null
        return Unit
    }
}

/** Kind 0: closes the delete dialog: its flag off, its title and the selection cleared. */
class DialogDismissLambda(
    private val showState: MutableState<Any?>,
    private val titleState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    private val kind: Int
) : Function0Callback {
    override fun invoke(): Any? {
        require(kind == 0) { "DialogDismissLambda kind $kind is not written yet" }
        showState.value = false
        titleState.value = null
        selectedState.value = null
        return Unit
    }
}

/**
 * Kind 0: deletes the selected record from its list through the view model, then closes the dialog as its dismiss does.
 * Kind 1 (the flow screen's home button): clears focus, then calls onConfirm.
 */
class ConfirmLambda(
    private val viewModel: HistoryViewModel?,
    private val titleState: MutableState<Any?>?,
    @Suppress("unused") private val busyState: Any?,
    private val showState: MutableState<Any?>?,
    private val selectedState: MutableState<Any?>?,
    @Suppress("unused") private val tabState: Any?,
    private val kind: Int
) : Function0Callback {
    private var focusManager: androidx.compose.ui.focus.FocusManager? = null
    private var onConfirm: Function0Callback? = null

    constructor(focusManager: androidx.compose.ui.focus.FocusManager?, onConfirm: Function0Callback, stateHolder: Any?, ratingState: Any?, kind: Int) :
        this(null, null, stateHolder, null, null, ratingState, kind) {
        this.focusManager = focusManager
        this.onConfirm = onConfirm
    }

    override fun invoke(): Any? {
        if (kind == 1) {
            focusManager?.clearFocus(false)
            onConfirm?.invoke()
            return Unit
        }
        require(kind == 0) { "ConfirmLambda kind $kind is not written yet" }
        val selected = selectedState!!.value as SelectedItem? ?: return Unit
        viewModel!!.deleteRecord(selected.id, selected.kind)
        showState!!.value = false
        titleState!!.value = null
        selectedState.value = null
        return Unit
    }
}

/** Kind 2: a rightward horizontal swipe of at least 96 dp closes the panel, with a haptic tick. */
class ViewPointerHandler(private val view: View, private val kind: Int, private val onClose: Function0Callback) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        require(kind == 2) { "ViewPointerHandler kind $kind is not written yet" }
        var dragged = 0f
        detectHorizontalDragGestures(
            onDragStart = { dragged = 0f },
            onDragEnd = {
                if (dragged >= 96.dp.toPx()) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    onClose.invoke()
                }
            },
            onHorizontalDrag = { _, amount -> dragged += amount }
        )
    }
}

/** Modifier.pointerInput(key, handler). */
object VisibilityHost {
    /** AnimatedVisibility with the transitions as the divination screen holds them. */
    @JvmStatic fun animatedVisibility(visible: Boolean, modifier: Modifier?, enter: EnterSpec, exit: ExitSpec, label: String?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        AnimatedVisibilityHost.animatedVisibility(visible, modifier, enter.enterTransition(), exit.exitTransition(), label, content, composer, changed, defaults)
    @JvmStatic fun onPan(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}

/** Arrangements and paddings the history panel names. */
object LayoutModifiers {
    /** graphicsLayer { block(this) }: [block] gets the GraphicsLayerScope (the top app bar's title alpha). */
    @JvmStatic fun A(modifier: Modifier, block: ResultCallback): Modifier = modifier.graphicsLayer { block.onResult(this) }
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top

    /** padding(values), the Scaffold's content padding. */
    @JvmStatic fun padding(modifier: Modifier, values: androidx.compose.foundation.layout.PaddingValues): Modifier = modifier.padding(values)

    /** padding(all) in dp. */
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical) in dp; defaults bit 1 leaves horizontal 0, bit 2 vertical. */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, defaults)

    /** padding(start, top, end, bottom) in dp; defaults bits 1, 2, 4, 8 leave that side 0. */
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): UiModifier =
        UiModifier(LayoutHelpers.paddingEach(modifier, start, top, end, bottom, defaults))

    /** padding(horizontal, vertical) in dp; defaults bit 1 leaves horizontal 0, bit 2 vertical. */
    @JvmStatic fun d0(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        LayoutHelpers.paddingSymmetric(modifier, horizontal, vertical, defaults)

    /** padding(start, top, end, bottom) in dp; defaults bits 1, 2, 4, 8 leave that side 0. */
    @JvmStatic fun f0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        LayoutHelpers.paddingEach(modifier, start, top, end, bottom, defaults)

    /** padding(all) in dp, as a ModifierSpec. */
    @JvmStatic fun padded(modifier: Modifier, all: Float): ModifierSpec = ModifierSpecOf(modifier.padding(all.dp))

    /** statusBarsPadding(): the top inset, which the picture divination's column keeps clear. */
    @JvmStatic fun insetPadding(modifier: Modifier): Modifier = modifier.statusBarsPadding()

    /** navigationBarsPadding(): the bottom inset, under the picture divination's last spacer. */
    @JvmStatic fun bottomInsetPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** RectangleShape. */
    @JvmField val rectShape: Shape = androidx.compose.ui.graphics.RectangleShape
}


/** The Material theme's background colour, packed, in the composer a Java caller hands over. */
object ThemeAccess {
    @JvmStatic fun backgroundColor(composer: Composer): Long = ComposableCalls.get(composer) { MaterialTheme.colorScheme.background.value.toLong() }
}

/** The status bar colour a screen asks for, packed. */
class BarColorSpec(@JvmField val color: Long)

/** Sets the hosting activity's status bar colour after each composition. */
object StatusBarEffects {
    @JvmStatic fun h(composer: Composer, spec: BarColorSpec) = ComposableCalls.run(composer) {
        val view = LocalView.current
        SideEffect {
            var context = view.context
            while (context is ContextWrapper && context !is Activity) context = context.baseContext
            @Suppress("DEPRECATION")
            (context as? Activity)?.window?.statusBarColor = Color(spec.color.toULong()).toArgb()
        }
    }
}

/** Box(modifier, contentAlignment) around a content lambda; a null alignment is top start. */
object ContentContainer {
    @JvmStatic fun a(modifier: Modifier, alignment: Alignment?, content: Function2<Composer, Int, Any?>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) = ComposableCalls.run(composer) {
        Box(modifier, alignment ?: Alignment.TopStart) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    }
}

/** SnackbarHost(hostState, modifier) with Material3's own snackbar. */
object SnackbarHosts {
    @JvmStatic fun c(hostState: SnackbarHostState, modifier: Modifier, @Suppress("UNUSED_PARAMETER") snackbar: Any?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) = ComposableCalls.run(composer) {
        SnackbarHost(hostState, modifier)
    }
}
