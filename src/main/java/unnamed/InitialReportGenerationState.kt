package unnamed

/** The report state a fresh divination state starts with. */
class InitialReportGenerationState private constructor() {
    companion object {
        @JvmField val INSTANCE: ReportGenerationState = ReportGenerationState.Idle
    }
}
