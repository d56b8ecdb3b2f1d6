/*
 * Draws one city as a full-width row of text with padding. Tapping the row runs a
 * CitySelectAction, which selects the city, clears focus, hides the keyboard and empties the
 * filtered list.
 */
package app.pelreria.ui.onboarding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun CityListItemContent(
  items: List<OnboardingCity>,
  index: Int,
  vm: OnboardingViewModel,
  focusManager: FocusManager,
  keyboard: SoftwareKeyboardController?,
  filtered: MutableState<List<OnboardingCity>>,
  locationFieldStyle: TextStyle,
) {
  // Throws if index is outside items, so the caller must pass a valid position.
  val city = items[index]
  Column(
    modifier =
      Modifier
        .fillMaxWidth()
        .clickable(
          onClick =
            remember(vm, city, focusManager, keyboard) {
              // The action is remembered using vm, city, focusManager and keyboard as keys. A new
              // filtered state object on its own does not rebuild the action, so the action keeps
              // writing to the first state it captured.
              CitySelectAction(
                vm = vm,
                city = city,
                focusManager = focusManager,
                keyboard = keyboard,
                filtered = filtered,
              )
            },
        ).padding(horizontal = 16.dp, vertical = 12.dp),
  ) {
    Text(city.displayName, style = locationFieldStyle)
  }
}
