/*
 * Runs during a press gesture. It notifies the view model, plays a start tap, starts a continuous
 * rumble and sets pressing, then undoes these once the press ends.
 */
package app.pelreria.ui.onboarding

import android.content.Context
import android.view.View
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState

// Keeps the haptic rumble running while the press is held and stops it once released.
internal suspend fun PressGestureScope.holdLongPressRumble(
  vm: OnboardingViewModel,
  view: View,
  context: Context,
  stopRumble: MutableState<(() -> Unit)?>,
  pressing: MutableState<Boolean>,
) {
  vm.beginLongPressCalculation()
  vm.onLongPressHoldStarted()
  performLongPressBeginTap(view)
  stopRumble.value = startLongPressContinuousRumble(context.applicationContext)
  pressing.value = true
  try {
    tryAwaitRelease()
  } finally {
    stopRumble.value?.invoke()
    stopRumble.value = null
    pressing.value = false
  }
  vm.onLongPressHoldEnded()
}
