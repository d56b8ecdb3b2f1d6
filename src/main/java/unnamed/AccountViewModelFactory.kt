package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pelreria.PelreriaApplication

/** kind selects the view model: 0 the account settings one. */
class AccountViewModelFactory(
	private val app: PelreriaApplication,
	private val kind: Int
) : ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
		0 -> AccountViewModel(app.getContainer().authRepository, app.applicationContext)
		else -> throw IllegalArgumentException("AccountViewModelFactory kind $kind is not written yet")
	} as T
}
