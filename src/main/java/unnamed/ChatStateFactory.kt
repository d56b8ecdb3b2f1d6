/*
 * Builds a ChatState from the application's container when kind is 0; any other kind throws
 * IllegalArgumentException.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pelreria.PelreriaApplication

/** kind 0 is the collection view model. */
class ChatStateFactory(
	private val app: PelreriaApplication,
	private val kind: Int
) : ViewModelProvider.Factory {

	/**
	 * modelClass is not checked; the result is cast to whatever T the caller asked for.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
		0 -> app.getContainer().let {
			ChatState(it.collectionRepository, it.dailyGuidanceRepository, it.collectionDiskCache, it.tokenStore)
		}
		else -> throw IllegalArgumentException("ChatStateFactory kind $kind is not written yet")
	} as T
}
