/*
 * Compose building blocks for the divination screens, reached through Java-style entry points that
 * carry a Composer and changed/default bit flags. ScreenBackground and ConstraintsBox run their
 * layouts through ComposableCalls.run with the composer they are given. DivinationContent is the
 * input screen's content lambda: BoxWithConstraints calls it, and it renders from the state and
 * callbacks captured when it was built. DivinationScreenRestart holds every argument of
 * ProtoComposeUtil.DivinationScreen so that the composition can call it again on a restart.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelreria.R
import app.pelreria.ui.onboarding.OnboardingTypography

/** The divination screens' background: the app's dark fill, the grid picture at 0.9 alpha (moved by gridOffsetX/Y dp), dimmed further when dimmed. */
object ScreenBackground {
    /**
     * Layers draw in order: the dark fill, the cropped grid picture, and, when dimmed, a 30% black
     * box over both.
     */
    @JvmStatic fun g(modifier: Modifier, dimmed: Boolean, gridOffsetX: Float, gridOffsetY: Float, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            Box(modifier.background(Color(0xFF161A22))) {
                // The picture fills the box before it is shifted, so a nonzero offset exposes the
                // dark fill along the edge it moves away from; for example, gridOffsetX = 10
                // uncovers a 10 dp strip on the left.
                Image(painterResource(R.drawable.bg_grid), null, Modifier.fillMaxSize().offset(gridOffsetX.dp, gridOffsetY.dp).alpha(0.9f), contentScale = ContentScale.Crop)
                if (dimmed) Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)))
            }
        }
}

/** Java callers' name for androidx.compose.foundation.layout.BoxWithConstraints (bit 1 of defaults: top-start alignment). */
object ConstraintsBox {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, contentAlignment: Alignment?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer) {
            // Bit value 2 of defaults, or a null alignment, forces TopStart, so defaults = 3 gives
            // TopStart even when Center is passed.
            BoxWithConstraints(modifier, if (defaults and 2 != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment) {
                // content is called as a three-argument composable with the constraints scope, the
                // current composer and changed flags of 0.
                ComposeUiHelpers.invoke3(content, this, currentComposer, 0)
            }
        }
}

/**
 * The divination input screen's content: the typed title, the question field (shaken by analysisOffset, focused
 * through focusRequester), the relationship-profile chips and the photo, profile and history actions.
 * itemSpacingList is held for the screen; the decompiled code does not show what it lays out.
 */
class DivinationContent(
    private val keyboardVisible: Boolean, private val state: DivinationFlowUiState, private val imePadding: PaddingValues, private val typography: OnboardingTypography,
    private val title: String, private val profileList: List<*>, private val itemSpacingList: List<*>, private val onInputChange: Function1<Any?, Any?>,
    private val focusManager: FocusManager, private val onTakePhoto: Function0Callback, private val focusRequester: FocusRequester,
    private val analysisOffset: MutableFloatState, private val onItemSelect: Function1<Any?, Any?>, private val onOpenProfile: Function0Callback,
    private val onViewHistoryNav: Function0Callback?, private val view: View,
) : Function3<BoxWithConstraintsScope, Composer, Int, kotlin.Unit> {
    /**
     * Bridges the Function3 call into the composable Content by running it under the composer that
     * was passed in.
     */
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) = ComposableCalls.run(composer) { Content() }

    @Composable
    private fun Content() {
        // imePadding is applied before the 24 dp side padding, so the keyboard inset and the side
        // margins add up.
        Column(Modifier.fillMaxSize().padding(imePadding).padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The top gap shrinks from 96 dp to 24 dp while the keyboard is visible.
            Spacer(Modifier.height(if (keyboardVisible) 24.dp else 96.dp))
            Text(title, color = Color.White, fontSize = 24.sp, fontFamily = typography.titleFont)
            OutlinedTextField(
                state.questionText, { onInputChange.invoke(it) },
                Modifier.fillMaxWidth().offset(x = analysisOffset.floatValue.dp).focusRequester(focusRequester), minLines = 3,
                placeholder = { Text(stringResource(R.string.divination_submit_question_cd)) }
            )
            // Only the Chip elements of profileList are shown; other elements are dropped, and
            // with no chips the list is left out.
            val chips = profileList.filterIsInstance<Chip>()
            if (chips.isNotEmpty()) ProtoComposeUtil.ChipList(chips, state.selectedProfileIds, onItemSelect, typography.bodyFont, Modifier, currentComposer, 0)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Focus is cleared before the photo callback runs, so the question field has
                // already lost focus when the photo action starts.
                TextButton({ focusManager.clearFocus(); onTakePhoto.invoke() }) { Text(stringResource(R.string.home_header_camera_cd), color = Color.White) }
                TextButton({ onOpenProfile.invoke() }) { Text(stringResource(R.string.home_header_account_cd), color = Color.White) }
                // The history action appears only when a callback was provided.
                if (onViewHistoryNav != null) TextButton({ onViewHistoryNav.invoke() }) { Text(stringResource(R.string.home_header_history_cd), color = Color.White) }
            }
        }
    }
}

/** Restart block of ProtoComposeUtil.DivinationScreen. */
class DivinationScreenRestart(
    private val state: DivinationFlowUiState, private val enabled: Boolean, private val onInputChange: Function1<*, *>, private val onTakePhoto: Function0Callback,
    private val onAiAnalysis: Function0Callback, private val onManualDivination: Function0Callback, private val onItemSelect: Function1<*, *>, private val onOpenProfile: Function0Callback,
    private val onViewHistoryNav: Function0Callback?, private val profileList: List<*>, private val itemSpacingList: List<*>, private val modifier: Modifier, private val changed: Int,
) : Function2<Composer, Int, kotlin.Unit> {
    /**
     * The captured arguments are passed again unchanged, with bit 0 of the saved changed flags set
     * before ChangedFlags.update.
     */
    override fun invoke(composer: Composer, changedArg: Int) = ProtoComposeUtil.DivinationScreen(
        state, enabled, onInputChange, onTakePhoto, onAiAnalysis, onManualDivination, onItemSelect, onOpenProfile, onViewHistoryNav,
        profileList, itemSpacingList, modifier, composer, ChangedFlags.update(changed or 1)
    )
}
