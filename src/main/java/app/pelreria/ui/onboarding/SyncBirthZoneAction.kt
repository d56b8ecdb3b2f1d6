/*
 * Callback that calls syncBirthZoneFromDeviceIfNoCity on the view model.
 */
package app.pelreria.ui.onboarding

internal class SyncBirthZoneAction(
  private val vm: OnboardingViewModel,
) : () -> Unit {
  override fun invoke() {
    vm.syncBirthZoneFromDeviceIfNoCity()
  }
}
