package unnamed

import app.pelreria.data.remote.dto.CompleteReportDto
import java.util.concurrent.ConcurrentHashMap

/** Complete reports kept in memory by reading id, before the report screen opens. */
class ReportCache(private val kind: Any?) {
    @JvmField val reports = ConcurrentHashMap<String, CompleteReportDto>()
    @JvmField val completedReports = ConcurrentHashMap<String, CompleteReportDto>()
}
