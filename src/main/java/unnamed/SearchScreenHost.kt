package unnamed

import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.border
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** Java callers' names for androidx.compose.material.icons, and a few composables of the screens around search. */
object SearchScreenHost {
    /** CompositionLocalProvider(value, content), as the top app bar's icon slots call it. */
    @JvmStatic @androidx.compose.runtime.Composable fun J(value: androidx.compose.runtime.ProvidedValue<*>, content: ComposableLambda) =
        androidx.compose.runtime.CompositionLocalProvider(value) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    @JvmStatic fun getCloseIcon(): ImageVector = Icons.Filled.Close

    /** The event's KeyEventType as its value: 2 key down, 1 key up, 0 anything else. */
    @JvmStatic fun keyType(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_DOWN -> 2
        android.view.KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    /** The event's key as Compose's Key value. */
    @JvmStatic fun keyOf(event: android.view.KeyEvent): Long = androidx.compose.ui.input.key.Key(event.keyCode).keyCode
    @JvmStatic fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, androidx.compose.ui.graphics.Color(color.toULong()), shape)
    /** The picture divination route's screen, which hosts ImageDivContent; the live camera shows from the start, so [startWithCamera] changes nothing. */
    @JvmStatic @androidx.compose.runtime.Composable fun SearchScreen(application: app.pelreria.PelreriaApplication, onBack: () -> Any?, modifier: Modifier, handOver: Boolean = false, onPictureTaken: ((String, Long, Int, android.graphics.Bitmap) -> Unit)? = null, @Suppress("UNUSED_PARAMETER") startWithCamera: Boolean = false) = ImageDivinationSearchScreen(application, onBack, modifier, handOver, onPictureTaken)
    @JvmStatic @androidx.compose.runtime.Composable fun OverlayToggle(checked: Boolean, dark: Boolean, scale: Float, onToggle: () -> Any?, modifier: Modifier) = ImageDivinationOverlayToggle(checked, dark, scale, onToggle, modifier)
    @JvmStatic @androidx.compose.runtime.Composable fun QuestionOverlay(liveMode: Boolean, topLeft: Boolean, topRight: Boolean, bottomLeft: Boolean, bottomRight: Boolean, selected: DecisionStep?, processing: Boolean, scale: Float, onSelect: (DecisionStep) -> Any?, modifier: Modifier) = ImageDivinationQuestionOverlay(liveMode, topLeft, topRight, bottomLeft, bottomRight, selected, processing, scale, onSelect, modifier)
    @JvmStatic @androidx.compose.runtime.Composable fun ControlPanel(state: ImageDivinationState, capturing: Boolean, progress: Float, panelOffset: Float, scale: Float, calendar: java.util.Calendar, label: String, cameraReady: Boolean, onCapture: () -> Any?, onStart: () -> Any?, onReset: () -> Any?, modifier: Modifier) = ImageDivinationControlPanel(state, capturing, progress, panelOffset, scale, calendar, label, cameraReady, onCapture, onStart, onReset, modifier)
    /** QuestionOverlay as ImageDivContent calls it: one changed int after the composer. */
    @JvmStatic fun QuestionOverlay(liveMode: Boolean, topLeft: Boolean, topRight: Boolean, bottomLeft: Boolean, bottomRight: Boolean, selected: DecisionStep?, processing: Boolean, scale: Float, onSelect: (DecisionStep) -> Any?, modifier: Modifier, composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        ComposableCalls.run(composer) { ImageDivinationQuestionOverlay(liveMode, topLeft, topRight, bottomLeft, bottomRight, selected, processing, scale, onSelect, modifier) }
    /** ControlPanel as ImageDivContent calls it: one changed int after the composer. */
    @JvmStatic fun ControlPanel(state: ImageDivinationState, capturing: Boolean, progress: Float, panelOffset: Float, scale: Float, calendar: java.util.Calendar, label: String, cameraReady: Boolean, onCapture: () -> Any?, onStart: () -> Any?, onReset: () -> Any?, modifier: Modifier, composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        ComposableCalls.run(composer) { ImageDivinationControlPanel(state, capturing, progress, panelOffset, scale, calendar, label, cameraReady, onCapture, onStart, onReset, modifier) }
    @JvmStatic fun q0(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, androidx.compose.ui.graphics.Color(color.toULong()), shape)
    /** Marks that a distinct-values collector has seen nothing yet (kotlinx.coroutines NO_VALUE). */
    @JvmField val NO_VALUE: Any = Any()
    @JvmStatic fun clearIcon(): ImageVector = Icons.Filled.Clear
    /** A key event's key as Compose packs it: the key code in the high 32 bits. */
    @JvmStatic fun packedKey(event: android.view.KeyEvent): Long = event.keyCode.toLong() shl 32
    /** The host ContentLambda restarts: a box with the modifier (nothing in the app calls it with content). */
    @JvmStatic fun render(modifier: Modifier, @Suppress("UNUSED_PARAMETER") state: SearchHostState, @Suppress("UNUSED_PARAMETER") config: SearchHostConfig, @Suppress("UNUSED_PARAMETER") insets: SearchHostInsets, @Suppress("UNUSED_PARAMETER") callbacks: SearchHostCallbacks, @Suppress("UNUSED_PARAMETER") enabled: Boolean, @Suppress("UNUSED_PARAMETER") colors: SearchHostColors, @Suppress("UNUSED_PARAMETER") style: SearchHostStyle, @Suppress("UNUSED_PARAMETER") content: SearchHostContent, @Suppress("UNUSED_PARAMETER") onEvent: Function1<*, *>?, composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int) {
        ComposableCalls.run(composer) { androidx.compose.foundation.layout.Box(modifier) }
    }

    /** The host itself, as Java callers reach its instance members. */
    @JvmField val instance: SearchScreenHost = this

    /**
     * A labelled slot: [content] drawn with [scope] in a box that carries [label] as its description, is
     * [selected] and runs [onClick] on a tap.
     */
    @androidx.compose.runtime.Composable
    fun render(label: String, selected: Boolean, scope: LabelScope, content: ComposeLambda3, onClick: Function0Callback) {
        androidx.compose.foundation.layout.Box(
            Modifier
                .selectable(selected = selected, onClick = { onClick.invoke() })
                .semantics { contentDescription = label },
        ) {
            content.invoke(scope, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** The scope kind 1 of ComposableLambdaWrapper receives and hands on to its content ([scope], the receiver it holds). */
class LabelScope(@JvmField val scope: Any?)
