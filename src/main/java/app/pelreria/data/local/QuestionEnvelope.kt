package app.pelreria.data.local

import app.pelreria.data.remote.dto.QuestionRecordDto
import kotlinx.serialization.Serializable

/**
 * A stored envelope without a records key decodes as an empty list.
 */
@Serializable
internal data class QuestionEnvelope(
    val records: List<QuestionRecordDto> = emptyList(),
)
