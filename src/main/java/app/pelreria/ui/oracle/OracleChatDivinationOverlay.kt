/*
 * Shows a bottom sheet over a dimmed scrim that runs the divination screen for one reading, driven
 * by a DivinationViewModel keyed on the reading id. The view model is built from the application
 * and summarized query and switched into the oracle-question flow whenever readingId changes. When
 * the overlay leaves composition, the view model's onOracleReadingCompleteCallback is cleared. The
 * sheet follows downward drags on its handle, except while the dual-press phase is PRESSING. Every
 * other user action is forwarded to a view model method.
 */
package app.pelreria.ui.oracle

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.pelreria.PelreriaApplication
import unnamed.DivinationScreen
import unnamed.DivinationViewModel
import unnamed.DualPressPhase

/**
 * 问阙聊天 — 占卜动画浮层（复用登卦 [DivinationScreen] 驱动逻辑）。
 */
@Composable
internal fun OracleChatDivinationOverlay(
  application: PelreriaApplication,
  readingId: String,
  summarizedQuery: String,
  onComplete: (String) -> Unit,
  onDismissRequest: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Keying on readingId gives each reading its own instance in the owning store. The factory runs
  // only when no instance exists for that key, so summarizedQuery is fixed when the instance is
  // created.
  val divVm = viewModel<DivinationViewModel>(
    key = readingId,
    factory = object : ViewModelProvider.Factory {
      // The cast is unchecked because the factory always builds a DivinationViewModel, whatever
      // class is requested.
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T =
        DivinationViewModel(application, summarizedQuery) as T
    },
  )
  // Each uiState emission recomposes the overlay, refreshing both dragEnabled and the screen
  // below.
  val ui by divVm.uiState.collectAsState()

  // Reset the view model into the oracle-driven divination flow for this reading.
  LaunchedEffect(readingId) {
    // Runs once on entry and again only when readingId changes, passing the onComplete captured at
    // that moment.
    divVm.enterOracleQuestionDriven(readingId, summarizedQuery, onComplete)
  }

  // Keyed on Unit, so this cleanup runs only when the overlay leaves composition, not when
  // readingId changes.
  DisposableEffect(Unit) {
    onDispose {
      divVm.onOracleReadingCompleteCallback = null
    }
  }

  // Sheet offset in pixels: it only grows during a drag and goes back to 0 when the drag ends.
  var dragY by remember { mutableFloatStateOf(0f) }
  // Drag-to-dismiss is disabled while the user is pressing.
  val dragEnabled = ui.dualPressPhase != DualPressPhase.PRESSING

  Box(modifier.fillMaxSize()) {
    // Scrim: tapping outside the sheet dismisses the overlay.
    Box(
      Modifier
        .fillMaxSize()
        .background(Color.Black.copy(alpha = 0.24f))
        .clickable(onClick = onDismissRequest),
    )
    // Moving the sheet through translationY in the graphics layer shifts it without remeasuring
    // the layout.
    Column(
      Modifier
        .align(Alignment.BottomCenter)
        .fillMaxWidth()
        .fillMaxHeight(0.95f)
        .graphicsLayer { translationY = dragY }
        .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
        .background(Color(0xFF525455)),
    ) {
      // Drag handle: pulling down past the threshold dismisses the sheet.
      Box(
        Modifier
          .fillMaxWidth()
          .height(44.dp)
          .then(
            if (dragEnabled) {
              // The detector is attached only while dragEnabled is true, and the else branch drops
              // it once pressing starts.
              Modifier.pointerInput(dragEnabled) {
                detectDragGestures(
                  onDragEnd = {
                    if (dragY > 120f) {
                      // For example, downward deltas of 50, 50 and 30 add up to 130, which is over
                      // 120, so the sheet closes. Deltas that total 100 just snap back.
                      onDismissRequest()
                    }
                    dragY = 0f
                  },
                  onDrag = { change, dragAmount ->
                    change.consume()
                    if (dragAmount.y > 0f) {
                      // Upward deltas are skipped, so moving back up never reduces dragY.
                      dragY += dragAmount.y
                    }
                  },
                )
              }
            } else {
              Modifier
            },
          ),
        contentAlignment = Alignment.Center,
      ) {
        Box(
          Modifier
            .width(40.dp)
            .height(5.dp)
            .clip(CircleShape)
            .background(Color.White.copy(alpha = 0.35f)),
        )
      }
      // Arguments are positional, so their order must match DivinationScreen's parameter list. The
      // two nulls and the empty lambda fill slots this overlay leaves unused.
      DivinationScreen(
        ui,
        ui.summarizedQuery,
        null,
        null,
        Modifier.weight(1f).fillMaxWidth(),
        divVm::ensureDivinationInteractiveSession,
        divVm::onDualPressChange,
        divVm::onShakeCompleteEarly,
        divVm::onFallbackButtonTap,
        divVm::retryDivinationCalculation,
        divVm::onSituationStreamingIntroComplete,
        divVm::retrySituationAfterErrorFromDivination,
        {},
        divVm::updateSituationUserSupplement,
        divVm::setSituationQuestionSelection,
        divVm::setSituationQuestionCustomInput,
        divVm::setSituationMatchStatus,
        divVm::toggleSituationRebuttal,
        divVm::onReportProgressAnimationComplete,
        divVm::retryReportGeneration,
      )
    }
  }
}
