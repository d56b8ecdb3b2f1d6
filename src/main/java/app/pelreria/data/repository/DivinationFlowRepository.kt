/*
 * Thin request layer for the divination flow: each suspend method turns its arguments into one
 * request DTO, makes one call on the shared PelreriaApi and returns that call's response. The api
 * reference is the only state, and nothing is cached between calls. No call is wrapped in
 * try/catch, so any exception thrown by the API propagates to the caller. Nothing here checks the
 * order in which the flow's steps are called. Only the supplement save reshapes its result, into a
 * Boolean.
 */
package app.pelreria.data.repository

import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.AnswerReportResponseDto
import app.pelreria.data.remote.dto.DivinationCalculateRequestDto
import app.pelreria.data.remote.dto.DivinationCalculateResponseDto
import app.pelreria.data.remote.dto.DivinationCompleteRequestDto
import app.pelreria.data.remote.dto.DivinationCompleteResponseDto
import app.pelreria.data.remote.dto.GenerateAnswerReportRequestDto
import app.pelreria.data.remote.dto.GetAnswerReportRequestDto
import app.pelreria.data.remote.dto.QuestionAnswerItemDto
import app.pelreria.data.remote.dto.QuestionVerifyRequestDto
import app.pelreria.data.remote.dto.QuestionVerifyResponseDto
import app.pelreria.data.remote.dto.SelectFinalQuestionRequestDto
import app.pelreria.data.remote.dto.SelectFinalQuestionResponseDto
import app.pelreria.data.remote.dto.SituationAnalysisResponseDto
import app.pelreria.data.remote.dto.SituationAnalyzeRequestDto
import app.pelreria.data.remote.dto.SituationSupplementRequestDto

/**
 * 事情分析/问题确认/算卦/历史详情/答案报告请求包装。
 */
class DivinationFlowRepository(
    private val api: PelreriaApi,
) {

    suspend fun analyzeSituation(situation: String): SituationAnalysisResponseDto {
        return api.analyzeSituation(SituationAnalyzeRequestDto(reading_id = situation))
    }

    /**
     * The analysis id is forwarded as the API's readingId argument, and the response type is the
     * same as analyzeSituation's.
     */
    suspend fun getSituationAnalysis(analysisId: String): SituationAnalysisResponseDto {
        return api.getSituationAnalysis(readingId = analysisId)
    }

    /**
     * Saves a supplement for an existing divination. With the default null matchStatus, rebuttals
     * are never sent, even if a list is passed.
     */
    suspend fun saveSituationSupplementExtended(
        divinationId: String,
        userSupplement: String,
        answers: List<QuestionAnswerItemDto>,
        matchStatus: String? = null,
        rebuttals: List<String> = emptyList(),
    ): Boolean {
        // An empty answers list is sent as null. rebuttals are sent only when matchStatus is exactly
        // "mismatch" (case-sensitive), and are null otherwise. The last field is always null.
        val response = api.saveSituationSupplement(
            SituationSupplementRequestDto(
                reading_id = divinationId,
                supplement_text = userSupplement,
                question_answers = answers.takeIf { it.isNotEmpty() },
                situation_match = matchStatus,
                selected_rebuttals = rebuttals.takeIf { matchStatus == "mismatch" },
                null,
            ),
        )
        // Only the success flag reaches the caller; any other fields of the response are dropped
        // here.
        return response.success
    }

    /**
     * firstFlag maps to user_personal_data and secondFlag to use_history; null flags are forwarded
     * as null rather than defaulted, and both lists pass through unchanged.
     */
    suspend fun questionVerify(
        question: String,
        userTags: List<String>,
        firstFlag: Boolean?,
        secondFlag: Boolean?,
        selectedProfileIds: List<String>,
    ): QuestionVerifyResponseDto {
        return api.questionVerify(
            QuestionVerifyRequestDto(
                question = question,
                user_tags = userTags,
                user_personal_data = firstFlag,
                use_history = secondFlag,
                selected_profile_ids = selectedProfileIds,
            ),
        )
    }

    suspend fun selectFinalQuestion(
        divinationId: String,
        questionId: String,
    ): SelectFinalQuestionResponseDto {
        // Both ids are passed through unchanged in one request; nothing here checks that they
        // belong together.
        return api.selectFinalQuestion(
            SelectFinalQuestionRequestDto(
                divinationId = divinationId,
                questionId = questionId,
            ),
        )
    }

    /**
     * yaoStates is sent as strings; no format or length check happens here.
     */
    suspend fun calculateDivination(
        readingId: String,
        yaoStates: List<Int>,
        skipSituationAnalysis: Boolean,
    ): DivinationCalculateResponseDto {
        // map keeps the order, so yaoStates [1, 0, 3] is sent as ["1", "0", "3"], and an empty
        // list is sent as an empty list.
        return api.calculateDivination(
            DivinationCalculateRequestDto(
                reading_id = readingId,
                yao_states = yaoStates.map { it.toString() },
                skip_situation_analysis = skipSituationAnalysis,
            ),
        )
    }

    /**
     * Returns the same response type as calculateDivination, fetched by id instead of computed
     * from yao states.
     */
    suspend fun getDivinationResult(divinationId: String): DivinationCalculateResponseDto {
        return api.getDivinationResult(readingId = divinationId)
    }

    /**
     * Sends only the id, wrapped as reading_id in DivinationCompleteRequestDto.
     */
    suspend fun completeDivination(divinationId: String): DivinationCompleteResponseDto {
        return api.completeDivination(DivinationCompleteRequestDto(reading_id = divinationId))
    }

    suspend fun generateAnswerReport(divinationId: String): AnswerReportResponseDto {
        return api.generateAnswerReport(GenerateAnswerReportRequestDto(reading_id = divinationId))
    }

    /**
     * Uses a different request DTO from generateAnswerReport but takes the same id and returns the
     * same AnswerReportResponseDto type.
     */
    suspend fun getAnswerReport(divinationId: String): AnswerReportResponseDto {
        return api.getAnswerReport(GetAnswerReportRequestDto(reading_id = divinationId))
    }
}
