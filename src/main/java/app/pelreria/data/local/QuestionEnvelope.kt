package app.pelreria.data.local

import app.pelreria.data.remote.dto.QuestionRecordDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * A stored envelope without a records key decodes as an empty list.
 */
@Serializable
internal data class QuestionEnvelope(
    val records: List<QuestionRecordDto> = emptyList(),
) {
    companion object {
        /** The serializer of records, which EnvelopeSupplier hands out for the other kinds. */
        @JvmStatic
        fun create(): KSerializer<List<QuestionRecordDto>> = ListSerializer(QuestionRecordDto.serializer())
    }
}
