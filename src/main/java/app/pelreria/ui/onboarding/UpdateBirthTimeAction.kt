/*
 * Time callback that passes its LocalTime, including null, to updateBirthTime.
 */
package app.pelreria.ui.onboarding

import java.time.LocalTime

internal class UpdateBirthTimeAction(
  private val vm: OnboardingViewModel,
) : (LocalTime?) -> Unit {
  override fun invoke(time: LocalTime?) {
    vm.updateBirthTime(time)
  }
}
