package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pelreria.PelreriaApplication

/**
 * kind 1 is the home view model, kind 0 the daily guidance view model (the home check-in's draw),
 * which calls [onDrawComplete] once a draw is revealed.
 */
class HomeViewModelFactory @JvmOverloads constructor(
	private val app: PelreriaApplication,
	private val kind: Int,
	private val onDrawComplete: () -> Unit = {}
) : ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
		1 -> app.getContainer().let { HomeViewModel(it.dailyGuidanceRepository, it.dailyGuidanceHistoryDiskCache, it.tokenStore) }
		0 -> app.getContainer().let {
			DailyGuidanceViewModel(it.dailyGuidanceRepository, it.authRepository, it, onDrawComplete, app, it.tokenStore, it.dailyGuidanceHistoryDiskCache)
		}
		else -> throw IllegalArgumentException("HomeViewModelFactory kind $kind is not written yet")
	} as T
}
