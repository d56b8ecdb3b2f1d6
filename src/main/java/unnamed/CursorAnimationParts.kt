package unnamed

import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/*
 * The pieces the blinking text cursor (ComposableLambdaWrapper's default kind) reads, besides those ScreenCallbacks
 * draws it with (CursorDrawParts.kt).
 */

/**
 * The cursor's blink state (foundation's CursorAnimationState) as a task the cursor's LaunchedEffect runs: it snaps
 * the cursor visible and blinks it; with [animate] off the cursor stays shown without blinking. Either way it is
 * hidden when the effect is cancelled.
 */
class CursorAnimationState(@JvmField val animate: Boolean) : CursorBlink(), ScopedTask {
    override suspend fun run(scope: CoroutineScope) {
        if (animate) {
            snapToVisibleAndAnimate()
        } else {
            try {
                alpha.set(1f)
                awaitCancellation()
            } finally {
                alpha.set(0f)
            }
        }
    }
}

/** A text field value's text (its AnnotatedString), equal to another when their texts are. */
data class TextContent(@JvmField val annotatedString: AnnotatedString)
