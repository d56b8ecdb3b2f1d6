package unnamed

/** Where a reading's report stands: idle, loading, complete, or failed with a message. */
sealed class ReportStatus {
    object Idle : ReportStatus()
    object Loading : ReportStatus()
    object Complete : ReportStatus()
    data class Error(@JvmField val message: String) : ReportStatus()

    companion object {
        /** The status whose text is revealed by the typewriter (SuspendCaseLambda kind 2): a report just completed. */
        @JvmField
        val ONE: ReportStatus = Complete
    }
}
