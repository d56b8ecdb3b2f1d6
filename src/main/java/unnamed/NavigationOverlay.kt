package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The report screen's overlay while a navigation is pending: the report's background colour fades in
 * over the screen, taking its touches, then the navigation runs and [onDone] clears it.
 */
/** The report screen's background colour (ReportScreenKt.primaryColor). */
private val ReportBackground = Color(0xFF596566)

object NavigationOverlay {
    @JvmStatic fun show(@Suppress("UNUSED_PARAMETER") fonts: FollowupItemState, navigation: PendingNavigation, onDone: Function0Callback,
        modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        ComposableCalls.run(composer) { Overlay(navigation, onDone, modifier) }

    @Composable
    private fun Overlay(navigation: PendingNavigation, onDone: Function0Callback, modifier: Modifier) {
        val alpha = remember(navigation) { Animatable(0f) }
        LaunchedEffect(navigation) {
            alpha.animateTo(1f, tween(300))
            navigation.go()
            onDone()
        }
        Box(modifier.background(ReportBackground.copy(alpha = alpha.value)).pointerInput(Unit) { detectTapGestures { } })
    }
}
