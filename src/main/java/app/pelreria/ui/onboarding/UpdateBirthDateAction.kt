/*
 * Date callback that passes each LocalDate it receives to updateBirthDate.
 */
package app.pelreria.ui.onboarding

import java.time.LocalDate

internal class UpdateBirthDateAction(
  private val vm: OnboardingViewModel,
) : (LocalDate) -> Unit {
  override fun invoke(date: LocalDate) {
    vm.updateBirthDate(date)
  }
}
