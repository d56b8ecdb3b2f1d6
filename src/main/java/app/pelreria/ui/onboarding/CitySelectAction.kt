/*
 * Click action for a city row. It passes the city to the view model, clears focus, hides the
 * keyboard if there is one, and finally empties the filtered list.
 */
package app.pelreria.ui.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class CitySelectAction(
  private val vm: OnboardingViewModel,
  private val city: OnboardingCity,
  private val focusManager: FocusManager,
  private val keyboard: SoftwareKeyboardController?,
  private val filtered: MutableState<List<OnboardingCity>>,
) : () -> Unit {
  override fun invoke() {
    vm.selectCity(city)
    focusManager.clearFocus()
    keyboard?.hide()
    filtered.value = emptyList()
  }
}
