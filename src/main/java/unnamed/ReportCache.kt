package unnamed

import app.pelreria.data.remote.dto.CompleteReportDto
import java.util.concurrent.ConcurrentHashMap

/** Complete reports kept in memory by reading id, before the report screen opens. */
class ReportCache(private val kind: Any?) {
    @JvmField val reports = ConcurrentHashMap<String, CompleteReportDto>()
    @JvmField val completedReports = ConcurrentHashMap<String, CompleteReportDto>()

    /** The report body's names (CoroutineBody 15): loaded is the reports already shown, prefetched those the flow left. */
    val loaded: ConcurrentHashMap<String, CompleteReportDto> get() = completedReports
    val prefetched: ConcurrentHashMap<String, CompleteReportDto> get() = reports
}
