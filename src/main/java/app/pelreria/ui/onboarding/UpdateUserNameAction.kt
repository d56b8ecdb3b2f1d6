/*
 * Passes each name string unchanged to the view model's updateUserName.
 */
package app.pelreria.ui.onboarding

internal class UpdateUserNameAction(
  private val vm: OnboardingViewModel,
) : (String) -> Unit {
  override fun invoke(name: String) {
    vm.updateUserName(name)
  }
}
