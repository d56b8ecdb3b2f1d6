/*
 * Builds view models for ViewModelProvider from the application's container, choosing the class by
 * a kind code given at construction.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pelreria.PelreriaApplication

/** kind selects the view model: 0 the account settings one, 2 the memory settings ([ProfileUpdater]). */
class AccountViewModelFactory(
	private val app: PelreriaApplication,
	private val kind: Int
) : ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
		0 -> AccountViewModel(app.getContainer().authRepository, app.applicationContext)
		// Kind 1, and any kind not listed, throws IllegalArgumentException.
		2 -> ProfileUpdater(app.getContainer().authRepository, app.getContainer().homeUiPreferences)
		else -> throw IllegalArgumentException("AccountViewModelFactory kind $kind is not written yet")
	} as T
}
