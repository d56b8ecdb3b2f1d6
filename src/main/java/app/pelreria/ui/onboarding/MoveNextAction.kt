/*
 * Zero-argument callback that calls moveNext on the view model.
 */
package app.pelreria.ui.onboarding

internal class MoveNextAction(
  private val vm: OnboardingViewModel,
) : () -> Unit {
  override fun invoke() {
    vm.moveNext()
  }
}
