/*
 * Callback that calls moveNext on the view model when invoked.
 */
package app.pelreria.ui.onboarding

internal class MoveNextStepAction(
  private val vm: OnboardingViewModel,
) : () -> Unit {
  override fun invoke() {
    vm.moveNext()
  }
}
