package unnamed

import app.pelreria.data.remote.dto.QuestionAnswerItemDto

/** A stored situation supplement read back: its text, answers, match status and rebuttals. */
data class SupplementResult(
    @JvmField val supplementText: String = "",
    @JvmField val questionAnswers: List<QuestionAnswerItemDto> = emptyList(),
    @JvmField val matchStatus: MatchStatus = MatchStatus.Unknown,
    @JvmField val selectedRebuttals: Set<String> = emptySet(),
) {
    /** Only the text (null for none); the other fields keep their defaults. [defaults] is the callers' mask of them. */
    constructor(text: String?, @Suppress("UNUSED_PARAMETER") defaults: Int) : this(text ?: "")
}
