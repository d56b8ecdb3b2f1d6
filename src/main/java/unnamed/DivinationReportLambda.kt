/*
 * Runs one of six session workflows, picked by an integer kind, as a suspending function object
 * for the divination view model. Every workflow calls flowRepository with the same sessionId and
 * changes the view model's _stateFlow through update and copy. loadReport chains three steps: it
 * marks the report as loading, saves the supplement on Dispatchers.IO through a new kind-0
 * instance, then generates the answer report. fetchCompleteReport can fall back to launching a
 * kind-2 instance in viewModelScope. Most workflows rethrow CancellationException ahead of their
 * generic Exception handler, so cancelling the job is never shown as an error.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import app.pelreria.data.remote.dto.AnswerReportResponseDto
import app.pelreria.data.remote.dto.CompleteReportDto
import app.pelreria.data.remote.dto.QuestionVerifyResponseDto
import app.pelreria.data.remote.dto.SituationAnalysisDataDto
import app.pelreria.data.remote.dto.SituationAnalysisResponseDto
import app.pelreria.diagnostics.AppDiagnostics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies run for [DivinationViewModel2]; [kind] selects which one.
 */
class DivinationReportLambda(
    private val viewModel: DivinationViewModel,
    private val sessionId: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kinds 0 to 4 map one to one; any other value, such as 5 or -1, runs verifyQuestion.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> saveSituationSupplement()
            1 -> loadReport()
            2 -> runAnswerReport()
            3 -> fetchCompleteReport()
            4 -> runSituationAnalysis()
            else -> verifyQuestion()
        }
    }

    /**
     * Only reportLoadStatus changes; copy keeps every other field of the current state.
     */
    private fun reportErrorState(message: String) {
        viewModel._stateFlow.update { current ->
            current.copy(reportLoadStatus = ErrorMessage(message))
        }
    }

    /**
     * Saves the situation supplement together with the answers; failures are ignored.
     */
    private suspend fun saveSituationSupplement() {
        try {
            // The state is read once, so the supplement, answer items, match status and rebuttals
            // all come from the same snapshot.
            val currentState = viewModel._stateFlow.value
            val supplement = currentState.situationUserSupplement.trim()
            val items = viewModel.buildAnswerItems(currentState)
            viewModel.flowRepository.saveSituationSupplementExtended(
                sessionId = sessionId,
                situationUserSupplement = supplement,
                answerItems = items,
                situationMatchStatus = currentState.situationMatchStatus.apiValue,
                situationSelectedRebuttals = currentState.situationSelectedRebuttals.toList(),
            )
        } catch (exception: Exception) {
            // Ignored: the report is generated anyway.
        }
    }

    private suspend fun runAnswerReport() {
        try {
            val response: AnswerReportResponseDto = viewModel.flowRepository.generateAnswerReport(sessionId)
            // Checked before the content check, and only for this exact error code. Missing
            // balance or required fields are passed on as 0.
            if (!response.success && response.error_code == "INSUFFICIENT_CREDITS") {
                viewModel.stopReportProgress()
                viewModel.resetToReadingStage(
                    currentBalance = response.current_balance ?: 0,
                    creditsRequired = response.required_credits ?: 0,
                )
                return
            }
            // Without usable content in the response, wait for the complete report instead.
            val report: CompleteReportDto = if (response.success && response.data != null && response.data.opening.isNotBlank()) {
                response.data
            } else {
                viewModel.awaitCompleteReport(sessionId)
            }
            // Progress is stopped before the result is published, as on every error path below.
            viewModel.stopReportProgress()
            viewModel._stateFlow.update { current ->
                current.copy(
                    completeReport = report,
                    reportLoadStatus = ReportLoadStatus.COMPLETE,
                )
            }
        } catch (exception: CancellationException) {
            // This catch must stay above the generic Exception catch, which would otherwise
            // swallow cancellation.
            throw exception
        } catch (exception: InsufficientCreditsException) {
            viewModel.stopReportProgress()
            // The pair's first value is used as the current balance and its second as the required
            // credits. A null pair falls through to the error state.
            val credits = viewModel.creditsFromException(exception)
            if (credits != null) {
                viewModel.resetToReadingStage(
                    currentBalance = credits.first,
                    creditsRequired = credits.second,
                )
                return
            }
            reportErrorState(exception.message ?: "生成解读失败")
        } catch (exception: Exception) {
            viewModel.stopReportProgress()
            reportErrorState(exception.message ?: "生成解读失败")
        }
    }

    private suspend fun runSituationAnalysis() {
        // The loading and retry-overlay flags are set before the network call, so the UI reflects
        // the request while it is pending.
        viewModel._stateFlow.update { current ->
            current.copy(
                isSituationLoading = true,
                situationError = null,
                isRetryingSituation = true,
                showRetryOverlay = true,
            )
        }
        try {
            val response: SituationAnalysisResponseDto = viewModel.flowRepository.analyzeSituation(sessionId)
            val data: SituationAnalysisDataDto? = response.data
            // Failure flag, missing data and blank analysis text are all turned into one
            // exception, so the catch below handles them the same way.
            if (!response.success || data == null || data.situation_analysis.isBlank()) {
                throw IllegalStateException(response.message ?: "现状分析失败")
            }
            // applySituationAnalysis builds the new state, and the overlay is then hidden on that
            // result.
            viewModel._stateFlow.update { current ->
                applySituationAnalysis(current, data).copy(showRetryOverlay = false)
            }
        } catch (exception: CancellationException) {
            // Rethrown so that cancelling the job does not end up as a retry error.
            throw exception
        } catch (exception: Exception) {
            retryLoadingState(exception)
        }
    }

    /**
     * Clears the loading, retry and overlay flags together and stores the message, or a fixed
     * fallback when the message is null.
     */
    private fun retryLoadingState(throwable: Throwable) {
        viewModel._stateFlow.update { current ->
            current.copy(
                isSituationLoading = false,
                situationError = throwable.message ?: "重试失败",
                isRetryingSituation = false,
                showRetryOverlay = false,
            )
        }
    }

    private suspend fun loadReport() {
        viewModel._stateFlow.update { current ->
            current.copy(
                partialReport = null,
                reportLoadStatus = ReportLoadStatus.LOADING,
                isStreaming = true,
            )
        }
        // Initial data is loaded before the supplement is saved and the report is generated; each
        // step suspends until the previous one finishes.
        viewModel.loadInitialData()
        // Saving catches its own exceptions, so runAnswerReport runs next even if the save fails.
        withContext(Dispatchers.IO, DivinationReportLambda(viewModel, sessionId, 0))
        runAnswerReport()
    }

    private suspend fun fetchCompleteReport() {
        try {
            // This reads an existing report instead of generating one. Only blank or missing
            // content, or an exception, leads to generation below.
            val response: AnswerReportResponseDto = viewModel.flowRepository.getAnswerReport(sessionId)
            val data = response.data
            if (response.success && data != null && data.opening.isNotBlank()) {
                viewModel.stopReportProgress()
                viewModel._stateFlow.update { current ->
                    current.copy(
                        completeReport = data,
                        reportLoadStatus = ReportLoadStatus.COMPLETE,
                    )
                }
                return
            }
        } catch (exception: CancellationException) {
            // Rethrown so that a cancelled fetch does not start generation.
            throw exception
        } catch (exception: Exception) {
            // Fall through and start generating the report.
        }

        // A new generation starts only when there is no session job or the stored one is no longer
        // active, which prevents two generations running at once.
        val runningJob = viewModel.sessionJob
        if (runningJob == null || !runningJob.isActive) {
            // Launched in viewModelScope rather than the current scope, so it outlives this
            // coroutine. The same job is stored as both sessionJob and reportJob.
            val job = viewModel.viewModelScope.launch(block = DivinationReportLambda(viewModel, sessionId, 2))
            viewModel.sessionJob = job
            viewModel.reportJob = job
        }
    }

    private suspend fun verifyQuestion() {
        try {
            // takeIf sends either true or null, never false, and an empty profile-id list is sent
            // as null.
            val response: QuestionVerifyResponseDto = viewModel.flowRepository.questionVerify(
                sessionId = sessionId,
                questionnaireInput = null,
                useHistoryRecord = true.takeIf { viewModel._stateFlow.value.useHistoryRecord },
                showInputSection = true.takeIf { viewModel._stateFlow.value.showInputSection },
                selectedProfileIds = viewModel._stateFlow.value.selectedProfileIds.ifEmpty { null },
            )
            // questionJob is cancelled once any response arrives, whether it succeeded or not.
            viewModel.questionJob?.cancel()
            if (response.success && response.data != null) {
                viewModel.applyVerifyResult(response.data)
            } else {
                viewModel._stateFlow.update {
                    it.copy(
                        verifyUi = LightState.ERROR,
                        verifyError = response.message ?: "验证失败",
                    )
                }
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            viewModel.questionJob?.cancel()
            // Logs the exception's simple class name and its message before the error is shown.
            AppDiagnostics.log("flow_verify_fail", "${exception::class.java.simpleName}: ${exception.message}")
            viewModel._stateFlow.update {
                it.copy(
                    verifyUi = LightState.ERROR,
                    verifyError = exception.message ?: "网络错误",
                )
            }
        }
    }
}
