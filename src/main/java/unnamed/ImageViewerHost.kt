@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.clip
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.materialize
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

/** Java callers' names for androidx.compose.ui modifier helpers. */
object ImageViewerHost {
    /** A coroutine scope over the scroll capture session's context (CoroutineScope(context)). */
    @JvmStatic fun scopeFor(context: ScrollContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context.context)
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun M(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun applyModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** LazyColumn; [defaults] by its parameter positions (0 modifier, 1 state, 2 contentPadding, 3 reverseLayout, 4 verticalArrangement, 5 horizontalAlignment, 6 flingBehavior, 7 userScrollEnabled). */
    @JvmStatic fun lazyColumn(modifier: Modifier, state: LazyListState, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal, flingBehavior: FlingBehavior?, reverseLayout: Boolean, overscrollEffect: Any?, content: Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            LazyColumn(
                modifier = if (defaults and 1 != 0) Modifier else modifier,
                state = state,
                contentPadding = if (defaults and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = if (defaults and 8 != 0) false else reverseLayout,
                verticalArrangement = if (defaults and 16 != 0 || verticalArrangement == null) Arrangement.Top else verticalArrangement,
                horizontalAlignment = if (defaults and 32 != 0) Alignment.Start else horizontalAlignment,
                flingBehavior = if (defaults and 64 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
            ) { content(this) }
        }
    @JvmStatic fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
    @JvmStatic fun setInitialSurroundingText(editorInfo: android.view.inputmethod.EditorInfo, text: CharSequence) =
        androidx.core.view.inputmethod.EditorInfoCompat.setInitialSurroundingText(editorInfo, text)
    @JvmStatic fun setStylusHandwritingEnabled(editorInfo: android.view.inputmethod.EditorInfo, enabled: Boolean) =
        androidx.core.view.inputmethod.EditorInfoCompat.setStylusHandwritingEnabled(editorInfo, enabled)

    @JvmStatic fun m(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
    @JvmStatic fun o(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun y(modifier: Modifier, onDraw: Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Any?>): Modifier =
        modifier.drawBehind { onDraw.invoke(this) }
    /** The same for a UiComposerImpl's callers, who hold the result as a UiModifier. */
    @JvmStatic fun applyModifier(composer: UiComposerImpl, modifier: Modifier): UiModifier = UiModifier(composer.materialize(modifier))
    /** The same for a UiComposerImpl's callers, who hold the result as a UiModifier. */
    @JvmStatic fun materialize(composer: UiComposerImpl, modifier: Modifier): UiModifier = UiModifier(composer.materialize(modifier))
    /** A content type parsed from text; IllegalArgumentException when text is not one. */
    @JvmStatic fun parseContentType(text: String): ContentType = ContentType(okhttp3.MediaType.Companion.run { text.toMediaType() })
    /** The icon of the onboarding icon button, picked once here (the callers name none): a close mark in the content colour. */
    @JvmField val iconContent: ComposableContent = ComposableContent { composer, _ ->
        ComposableCalls.run(composer) { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Close, contentDescription = null) }
    }
    /** The label of the onboarding icon button: none. */
    @JvmField val labelContent: ComposableContent = ComposableContent { _, _ -> }
}
