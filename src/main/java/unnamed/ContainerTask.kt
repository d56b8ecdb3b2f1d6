package unnamed

import app.pelreria.data.remote.dto.userBaziCsvForTenGold
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The app's start-up work with a session; kind 6 loads the user's bazi into the container, as LoadUserNameAction does. */
class ContainerTask(
	private val container: AppContainer,
	@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
	private val kind: Int
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		when (kind) {
			6 -> when (val result = container.authRepository.fetchCurrentUser()) {
				is ApiSuccess -> container.userBaziCsv.set(result.data.data?.userBaziCsvForTenGold())
				is ApiError -> container.userBaziCsv.set(null)
			}
			else -> throw IllegalArgumentException("ContainerTask kind $kind is not written yet")
		}
	}
}
