package unnamed

import app.pelreria.data.remote.dto.CompleteReportDto

/**
 * The report screen's reading report: loading, the error text, or the report. flowState is the divination
 * flow's state as DispatchingFunction's situation callbacks (selectors 16, 17 and the default) read it from
 * a report state; nothing in the app sets it, so it stays null here.
 */
data class ReportUiState @JvmOverloads constructor(
    @JvmField val loading: Boolean = true,
    @JvmField val error: String? = null,
    @JvmField val report: CompleteReportDto? = null,
    @JvmField val flowState: DivinationFlowUiState? = null,
) {
    /** The report's status: loading, failed with the error text, complete with a report, or idle. */
    val status: ReportStatus
        get() = when {
            loading -> ReportStatus.Loading
            error != null -> ReportStatus.Error(error)
            report != null -> ReportStatus.Complete
            else -> ReportStatus.Idle
        }

    companion object {
        /** Java's copy of DispatchingFunction: bit 1 of [mask] keeps flowState; its other arguments are kept. */
        @JvmStatic
        @JvmName("copy\$default")
        @Suppress("UNUSED_PARAMETER")
        fun copyDefault(state: ReportUiState, flowState: DivinationFlowUiState?, error: String?, loading: Boolean, unused1: Int, unused2: Int, mask: Int): ReportUiState =
            if (mask and 1 != 0) state else state.copy(flowState = flowState)
    }
}

/** The report screen's state under the name the typewriter (SuspendCaseLambda kind 2) and ReportScreenKt use. */
typealias ReportState = ReportUiState
