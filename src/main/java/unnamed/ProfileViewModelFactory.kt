/*
 * Builds view models for ViewModelProvider by the kind given at construction: kind 1 gives a
 * ProfileViewModel on the application container's auth repository, and any other kind throws
 * IllegalArgumentException.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pelreria.PelreriaApplication

/** kind 1 is the profile view model behind the home greeting. */
class ProfileViewModelFactory(
	private val app: PelreriaApplication,
	private val kind: Int
) : ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
		1 -> ProfileViewModel(app.getContainer().authRepository)
		else -> throw IllegalArgumentException("ProfileViewModelFactory kind $kind is not written yet")
	} as T
}
