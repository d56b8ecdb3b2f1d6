package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.pelreria.PelreriaApplication

/**
 * The report screen's factory, built as `ApplicationFactory(app, kind)`; kind 2 is the report view
 * model over the container's report repository and report cache.
 */
class ApplicationFactory(
	private val app: PelreriaApplication,
	private val kind: Int
) : ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
		2 -> ReportViewModel(app.getContainer().reportRepository, app.getContainer().reportCache)
		else -> throw IllegalArgumentException("ApplicationFactory kind $kind is not written yet")
	} as T
}
