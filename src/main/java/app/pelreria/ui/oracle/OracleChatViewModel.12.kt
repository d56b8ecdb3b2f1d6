package app.pelreria.ui.oracle

import androidx.lifecycle.ViewModel
import app.pelreria.R
import app.pelreria.PelreriaApplication
import app.pelreria.data.remote.dto.CompleteReportDto
import app.pelreria.data.repository.DivinationFlowRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class OracleChatViewModel(
    private val app: PelreriaApplication,
    private val divinationFlowRepository: DivinationFlowRepository
) : ViewModel() {

    private val _state = MutableStateFlow(OracleChatUiState())
    val state: StateFlow<OracleChatUiState> = _state.asStateFlow()

    /**
     * Every failure exit removes the row matching loadingRowStableId and records readingId. Only a
     * successful run passes that row on to finalizeOracleReportInChat.
     */
    private suspend fun runOracleGenerateReportPipeline(
        readingId: String,
        loadingRowStableId: String,
        question: String,
        originalMarks: List<String>,
        changingMarks: Set<String>,
        guaCode: String
    ) {
        try {
            val gen = divinationFlowRepository.generateAnswerReport(readingId)
            if (!gen.success) {
                // Any failure other than missing credits is thrown so it takes the catch path,
                // which removes the loading row and shows an error.
                if (gen.error_code != "INSUFFICIENT_CREDITS") {
                    throw IllegalStateException(gen.message ?: "generate failed")
                }
                // Not enough credits: drop the loading row and show the credits prompt instead.
                withContext(Dispatchers.Main) {
                    // A missing balance or required amount is shown as 0.
                    _state.update { state ->
                        state.copy(
                            creditsBalance = gen.current_balance ?: 0,
                            requiredCredits = gen.required_credits ?: 0,
                            rows = state.rows.filter { it.stableId != loadingRowStableId },
                            reportReadingId = readingId,
                            showInsufficientCredits = true
                        )
                    }
                }
                // Returning here skips polling and finalizing entirely.
                return
            }
            // Use the report returned right away when it already has an opening, otherwise poll for it.
            val data: CompleteReportDto =
                if (gen.data != null && !gen.data.opening.isBlank()) gen.data
                else pollOracleAnswerReport(readingId)
            finalizeOracleReportInChat(
                readingId,
                loadingRowStableId,
                question,
                originalMarks,
                changingMarks,
                guaCode,
                data
            )
        } catch (e: Exception) {
            // Failures from polling and finalizing also land here. A null exception message leaves
            // the detail in the error text empty.
            withContext(Dispatchers.Main) {
                _state.update { state ->
                    state.copy(
                        errorMessage = app.getString(R.string.chat_report_generate_failed, e.message ?: ""),
                        rows = state.rows.filter { it.stableId != loadingRowStableId },
                        reportReadingId = readingId
                    )
                }
            }
        }
    }

}
