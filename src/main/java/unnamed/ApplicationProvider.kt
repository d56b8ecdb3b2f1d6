package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pelreria.PelreriaApplication

/**
 * The report screen's second factory, built as `ApplicationProvider(app, kind)`; kind 4 is the
 * follow-up question view model.
 */
class ApplicationProvider(
	private val app: PelreriaApplication,
	private val kind: Int
) : ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
		4 -> QuestionViewModel(app.getContainer().reportRepository)
		else -> throw IllegalArgumentException("ApplicationProvider kind $kind is not written yet")
	} as T
}
