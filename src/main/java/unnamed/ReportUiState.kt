package unnamed

import app.pelreria.data.remote.dto.CompleteReportDto

/** The report screen's reading report: loading, the error text, or the report. */
data class ReportUiState(
    @JvmField val loading: Boolean = true,
    @JvmField val error: String? = null,
    @JvmField val report: CompleteReportDto? = null,
)
