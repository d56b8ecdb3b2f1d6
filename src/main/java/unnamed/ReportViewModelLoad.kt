package unnamed

import androidx.lifecycle.viewModelScope
import app.pelreria.data.remote.dto.CompleteReportDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads a reading report for the report screen. Lookup order: the loaded cache first, then the
 * reports the divination flow left in the cache, and only then the network.
 */
fun ReportViewModel.loadReport(reportId: String): Job = viewModelScope.launch {
    val cached = scope.completedReports[reportId]
    if (cached != null) {
        state.value = ReportUiState(false, null, cached)
        return@launch
    }
    // A prefetched report moves into the loaded cache on first use.
    val prefetched = scope.reports.remove(reportId)
    if (prefetched != null) {
        scope.completedReports[reportId] = prefetched
        state.value = ReportUiState(false, null, prefetched)
        return@launch
    }
    state.update { ReportUiState(true, null, (it as ReportUiState).report) }
    try {
        val dto = repository.getAnswerReport(reportId)
        if (dto.success && dto.data != null) {
            val data: CompleteReportDto = dto.data
            scope.completedReports[reportId] = data
            state.value = ReportUiState(false, null, data)
            return@launch
        }
        state.value = ReportUiState(false, dto.message ?: "\u52a0\u8f7d\u5931\u8d25", null)
    } catch (e: CancellationException) {
        throw e
    } catch (failure: Exception) {
        // A failure without a message is shown through toString(), so the error text is never
        // null.
        state.value = ReportUiState(false, failure.message ?: failure.toString(), null)
    }
}
