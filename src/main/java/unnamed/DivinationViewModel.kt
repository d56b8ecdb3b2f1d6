package unnamed

import app.pelreria.data.remote.dto.CompleteReportDto
import app.pelreria.data.remote.dto.QuestionAnswerItemDto
import app.pelreria.data.remote.dto.QuestionRecordDto
import app.pelreria.data.remote.dto.SituationAnalysisResponseDto
import app.pelreria.data.repository.DivinationFlowRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class DivinationViewModel(
    val repository: DivinationFlowRepository,
    val handle: FlowHandle,
): ViewModel() {

    val flow = MutableStateFlow(ReportUiState())
    val stateReducer = UiStateHolder(flow)
    /**
     * Buffers one event for a slow collector before emit suspends.
     */
    val eventFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    val eventCollector = eventFlow.asSharedFlow()

    var currentText: String = ""
    var currentItems: List<Any?> = emptyList()
    var currentKind: ReportKind = ReportKind.Unknown
    var currentSet: Set<Any?> = emptySet()

    var reportJob: Job? = null
    var firstJob: Job? = null
    var secondJob: Job? = null

    /**
     * Every outcome writes state: a successful result stores the divination result, while an
     * unsuccessful response or an exception stores the given record instead. Callers never see an
     * error.
     */
    suspend fun fetchDivinationResult(questionId: String, record: QuestionRecordDto) {
        try {
            val dto = repository.getDivinationResult(questionId)
            if (dto.success && dto.data != null) {
                while (true) {
                    val value = flow.value
                    val state = value as ReportUiState
                    if (flow.compareAndSet(value, state.copy(flow = ReportFlowUpdates.withDivinationResult(state.flow, dto.data.divination_result)))) break
                }
            } else {
                while (true) {
                    val value = flow.value
                    val state = value as ReportUiState
                    if (flow.compareAndSet(value, state.copy(flow = ReportFlowUpdates.withQuestionRecord(state.flow, record)))) break
                }
            }
        } catch (e: Exception) {
            while (true) {
                val value = flow.value
                val state = value as ReportUiState
                if (flow.compareAndSet(value, state.copy(flow = ReportFlowUpdates.withQuestionRecord(state.flow, record)))) break
            }
        }
    }

    suspend fun fetchSituationAnalysis(questionId: String): SituationAnalysisResponseDto.Data? {
        return try {
            val dto = repository.getSituationAnalysis(questionId)
            // A blank analysis counts as absent, and failures return null rather than throwing.
            if (dto.success && dto.data != null && dto.data.situation_analysis.isNotBlank()) dto.data else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The report is ready once opening is non-blank. There are at most 24 requests, each followed
     * by a 2500 ms wait (about 60 s in total), and then an IllegalStateException is thrown.
     */
    suspend fun pollAnswerReport(reportId: String): CompleteReportDto? {
        var attempt = 0
        while (true) {
            if (attempt >= 24) {
                error("解读报告长时间未就绪")
            }
            val dto = repository.getAnswerReport(reportId)
            if (dto.success && dto.data != null && dto.data.opening.isNotBlank()) return dto.data
            delay(2500)
            if (!currentCoroutineContext().isActive) {
                throw CancellationException()
            }
            attempt++
        }
    }

    fun buildFollowUpAnswers(uiState: DivinationFlowUiState): ArrayList<QuestionAnswerItemDto> {
        val list = ArrayList<QuestionAnswerItemDto>()
        val questions = uiState.situationFollowUpQuestions
        for ((key, value) in uiState.situationSelectedAnswers.entries) {
            // Keys look like "q<index>" and values like "o<index>" or "other": "q1" to "o2"
            // selects questions[1].options[2]. Malformed or out-of-range keys are skipped.
            val intKey = key.removePrefix("q").toIntOrNull()
            if (intKey == null || intKey >= questions.size || intKey < 0) continue
            val question = questions[intKey].question
            val answer = if (value == "other") {
                // A blank custom input falls back to the fixed placeholder.
                uiState.situationCustomInputs[key]?.trim().orEmpty().ifEmpty { "其他" }
            } else {
                val idx = value.removePrefix("o").toIntOrNull() ?: continue
                // An out-of-range option yields an empty answer, which is then dropped.
                questions[intKey].options.getOrNull(idx).orEmpty()
            }
            if (answer.isNotBlank()) {
                list.add(QuestionAnswerItemDto(question, answer))
            }
        }
        return list
    }

    fun buildAnswerSummary(uiState: DivinationFlowUiState): List<Pair<String, String>> {
        val list = buildFollowUpAnswers(uiState)
        // Sorting by question, then answer, keeps the order independent of map iteration.
        return list.map { Pair(it.question, it.answer) }.sortedWith(compareBy({ it.first }, { it.second }))
    }

    fun cancelJobs() {
        firstJob?.cancel()
        secondJob?.cancel()
        firstJob = null
        secondJob = null
    }

    fun startReportLoad() {
        val questionId = (flow.value as ReportUiState).flow.questionId ?: return
        // Cancels earlier loads so an older request cannot overwrite the newer result.
        reportJob?.cancel()
        cancelJobs()
        reportJob = viewModelScope.launch {
            fetchDivinationResult(questionId, QuestionRecordDto())
        }
    }

    fun launchPollingJobs() {
        // Cancels first so repeated calls never leave duplicate pollers; the two jobs differ only
        // by index 0 and 1.
        cancelJobs()
        firstJob = viewModelScope.launch {
            ShareLambda.run(this@DivinationViewModel, null, 0)
        }
        secondJob = viewModelScope.launch {
            ShareLambda.run(this@DivinationViewModel, null, 1)
        }
    }

    override fun onCleared() {
        super.onCleared()
        reportJob?.cancel()
        cancelJobs()
    }
}
