/*
 * Each Unit emitted by the flow hides the sheet, calls confirmFinish on the view model and then
 * runs onLoginSuccess, in that order.
 */
package app.pelreria.ui.onboarding

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class HeluoAuthLoginCollector(
  private val vm: OnboardingViewModel,
  private val onLoginSuccess: () -> Unit,
  private val heluoAuthSheetVisible: MutableState<Boolean>,
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    heluoAuthSheetVisible.value = false
    vm.confirmFinish()
    onLoginSuccess()
  }
}
