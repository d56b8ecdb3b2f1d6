package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pelreria.PelreriaApplication

/** kind 1 is the home view model. */
class HomeViewModelFactory(
	private val app: PelreriaApplication,
	private val kind: Int
) : ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
		1 -> app.getContainer().let { HomeViewModel(it.dailyGuidanceRepository, it.dailyGuidanceHistoryDiskCache, it.tokenStore) }
		else -> throw IllegalArgumentException("HomeViewModelFactory kind $kind is not written yet")
	} as T
}
