package app.pelreria.data.repository

/**
 * Sealed interface representing the different event types emitted by the
 * Oracle stream. Concrete subclasses are per-type so consumers can use
 * `when` exhaustively.
 */
sealed interface OracleStreamEvent {
    /** A chunk of streamed content text delta. */
    data class ContentDelta(val text: String) : OracleStreamEvent

    /** The destiny chart as a JSON string. */
    data class BaziDestinyChart(val chartJson: String) : OracleStreamEvent

    /** The AI is calling tools — carries the raw tool calls JSON. */
    data class ToolCalls(val toolCallsJson: String) : OracleStreamEvent

    /**
     * A tool is being executed.
     * [progressKey], [gregorianQuery] and [gender] are optional details about the call.
     */
    data class ToolExecuting(
        val toolName: String,
        val progressKey: String?,
        val gregorianQuery: String?,
        val gender: String?,
        /** Optional details for the bazi detail tool. */
        val baziDetailHint: BaziDetailHintData? = null,
    ) : OracleStreamEvent

    /** Metadata attached to [OracleStreamEvent.ToolExecuting] for the bazi detail tool. */
    data class BaziDetailHintData(
        val subjectLabel: String?,
        val displayLabel: String?,
        val promptLines: List<String>,
        val toolName: String = "compute_bazi_detail",
    )

    /** Daily limit exceeded. */
    data class DailyLimitExceeded(
        val isMember: Boolean,
        val canRefresh: Boolean,
        val secondsUntilReset: Int,
        val refreshCost: Int,
    ) : OracleStreamEvent

    /** HTTP error response. */
    data class HttpError(val code: Int, val rawBody: String?) : OracleStreamEvent

    /** Error that occurred while streaming. */
    data class StreamError(val message: String) : OracleStreamEvent

    /** The stream completed. */
    data object StreamDone : OracleStreamEvent
}
