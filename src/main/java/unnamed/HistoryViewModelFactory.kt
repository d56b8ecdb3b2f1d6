/*
 * Builds view models from the application's container for a given kind; only kind 0 is handled,
 * and create throws IllegalArgumentException for any other kind.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pelreria.PelreriaApplication

/** kind 0 is the history view model. */
class HistoryViewModelFactory(
	private val app: PelreriaApplication,
	private val kind: Int
) : ViewModelProvider.Factory {

	/**
	 * The unchecked cast holds only when a caller with kind 0 asks for HistoryViewModel.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
		0 -> app.getContainer().let { HistoryViewModel(it.historyRepository, it.historyListsDiskCache, it.tokenStore) }
		else -> throw IllegalArgumentException("HistoryViewModelFactory kind $kind is not written yet")
	} as T
}
