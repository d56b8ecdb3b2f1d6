/*
 * Holds situation supplement data as a serializable record for local persistence; every field is
 * nullable and defaults to null, so keys missing from stored data still decode.
 */
package app.pelreria.ui.flow

import app.pelreria.data.remote.dto.QuestionAnswerItemDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** 本地持久化 */
@Serializable
internal data class SituationSupplementStoredDto(
    val supplement_text: String? = null,
    val question_answers: List<QuestionAnswerItemDto>? = null,
    val situation_match: String? = null,
    val selected_rebuttals: List<String>? = null,
) {
    companion object {
        /** The serializers of the two list fields. */
        @JvmStatic
        fun questionAnswersSerializer(): KSerializer<List<QuestionAnswerItemDto>> = ListSerializer(QuestionAnswerItemDto.serializer())

        @JvmStatic
        fun selectedRebuttalsSerializer(): KSerializer<List<String>> = ListSerializer(String.serializer())
    }
}
