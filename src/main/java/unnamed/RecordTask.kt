package unnamed

import app.pelreria.data.remote.dto.QuestionRecordDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Opens a question record from the history in the divination flow; kind 15 shows its gua pictures and yao cards. */
class RecordTask(
	private val record: QuestionRecordDto,
	private val viewModel: DivinationViewModel,
	@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
	private val kind: Int
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		when (kind) {
			15 -> viewModel.stateFlow.update { ParcelUtils.applyQuestionRecord(it, record) }
			else -> throw IllegalArgumentException("RecordTask kind $kind is not written yet")
		}
	}
}
