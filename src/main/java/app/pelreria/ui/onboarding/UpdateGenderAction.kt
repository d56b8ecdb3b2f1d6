/*
 * Passes a gender string, possibly null, to the view model's updateGender.
 */
package app.pelreria.ui.onboarding

internal class UpdateGenderAction(
  private val vm: OnboardingViewModel,
) : (String?) -> Unit {
  override fun invoke(gender: String?) {
    vm.updateGender(gender)
  }
}
