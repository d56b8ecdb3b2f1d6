package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pelreria.PelreriaApplication

/**
 * The two-argument factory the screens build as `ViewModelFactory(app, kind)`; that invented name
 * is also the keyed three-argument factory in ViewModelFactory.java. kind 2 is the login view model.
 */
class ScreenViewModelFactory(
	private val app: PelreriaApplication,
	private val kind: Int
) : ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
		2 -> LoginViewModel(app.getContainer().authRepository)
		1 -> OnboardingBaziViewModel(app.getContainer().authRepository, app.getContainer().onboardingRepository)
		else -> throw IllegalArgumentException("ScreenViewModelFactory kind $kind is not written yet")
	} as T
}
