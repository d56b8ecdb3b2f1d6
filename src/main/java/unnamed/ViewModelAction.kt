package unnamed

/**
 * A remembered click handed to a view model, picked by view model and kind. The personal info screen's
 * OnboardingBaziViewModel: 0 saves the form; 1 goes by the device's zone instead of a birth city (the app has no
 * location permission, so the place is left empty, which the save sends with the device zone, as a cleared city).
 * The collection's ChatState: 0 retries the load, 1 closes the obtained card.
 * The purchase sheet's PaymentViewModel: 0 retries, 1 turns auto-renewal on or off, 2 restores purchases.
 */
class ViewModelAction(private val viewModel: Any, private val kind: Int) : pi1 {
    override fun invoke(): Any? {
        when (viewModel) {
            is OnboardingBaziViewModel -> if (kind == 0) OnboardingBaziActions.save(viewModel) else OnboardingBaziActions.clearCity(viewModel)
            is ChatState -> if (kind == 0) viewModel.retry() else viewModel.dismissCardInfo()
            is PaymentViewModel -> when (kind) {
                0 -> viewModel.retry()
                1 -> viewModel.toggleRenew()
                else -> viewModel.restorePurchases()
            }
            else -> throw IllegalStateException("ViewModelAction for ${viewModel.javaClass.name} kind $kind is not written yet")
        }
        return kotlin.Unit
    }
}
