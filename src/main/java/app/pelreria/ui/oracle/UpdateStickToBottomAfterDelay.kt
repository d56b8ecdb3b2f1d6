package app.pelreria.ui.oracle

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay
import unnamed.as2
import unnamed.kd2

internal suspend fun updateStickToBottomAfterDelay(
  listState: kd2,
  isProgrammaticScrollDelegate: as2<Boolean>,
  stickToBottomDelegate: as2<Boolean>,
) {
  val isProgrammaticScroll by isProgrammaticScrollDelegate
  var stickToBottom by stickToBottomDelegate
  // Suspends 48 ms first; if the caller is cancelled during the wait, no update happens.
  delay(48L)
  // After a short pause, recompute whether the list should keep following the bottom
  if (!listState.i.b() && !isProgrammaticScroll) {
    stickToBottom = !listState.d()
  }
}
