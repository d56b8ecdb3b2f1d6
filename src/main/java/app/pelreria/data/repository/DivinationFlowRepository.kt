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

    /**
     * Each method forwards a single API call without catching, so network and parsing exceptions
     * propagate to the caller.
     */
    suspend fun analyzeSituation(situation: String): SituationAnalysisResponseDto {
        return api.analyzeSituation(SituationAnalyzeRequestDto(situation = situation))
    }

    suspend fun getSituationAnalysis(analysisId: String): SituationAnalysisResponseDto {
        return api.getSituationAnalysis(analysisId = analysisId)
    }

    /**
     * Saves a supplement for an existing divination. With the default null reason, profileIds are
     * never sent, even if a list is passed.
     */
    suspend fun saveSituationSupplementExtended(
        divinationId: String,
        supplement: String,
        answers: List<QuestionAnswerItemDto>,
        reason: String? = null,
        profileIds: List<String> = emptyList(),
    ): Boolean {
        // An empty answers list is sent as null. profileIds is sent only when reason is exactly
        // "mismatch" (case-sensitive), and is null otherwise. The last field is always null.
        val response = api.saveSituationSupplement(
            SituationSupplementRequestDto(
                divinationId = divinationId,
                supplement = supplement,
                answers = answers.takeIf { it.isNotEmpty() },
                reason = reason,
                profileIds = profileIds.takeIf { reason == "mismatch" },
                null,
            ),
        )
        // Only the success flag reaches the caller; any other content of the response is dropped.
        return response.success
    }

    /**
     * The nullable flags are passed through unchanged, so null stays distinct from false in the
     * request.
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
                userTags = userTags,
                firstFlag = firstFlag,
                secondFlag = secondFlag,
                selectedProfileIds = selectedProfileIds,
            ),
        )
    }

    suspend fun selectFinalQuestion(
        divinationId: String,
        questionId: String,
    ): SelectFinalQuestionResponseDto {
        return api.selectFinalQuestion(
            SelectFinalQuestionRequestDto(
                divinationId = divinationId,
                questionId = questionId,
            ),
        )
    }

    /**
     * yaoStates is forwarded as given; no format or length check happens here.
     */
    suspend fun calculateDivination(
        yaoStates: String,
        userTags: List<String>,
        userIdentityConfirmed: Boolean,
    ): DivinationCalculateResponseDto {
        return api.calculateDivination(
            DivinationCalculateRequestDto(
                yaoStates = yaoStates,
                userTags = userTags,
                userIdentityConfirmed = userIdentityConfirmed,
            ),
        )
    }

    suspend fun getDivinationResult(divinationId: String): DivinationCalculateResponseDto {
        return api.getDivinationResult(divinationId = divinationId)
    }

    suspend fun completeDivination(divinationId: String): DivinationCompleteResponseDto {
        return api.completeDivination(DivinationCompleteRequestDto(divinationId = divinationId))
    }

    suspend fun generateAnswerReport(divinationId: String): AnswerReportResponseDto {
        return api.generateAnswerReport(GenerateAnswerReportRequestDto(divinationId = divinationId))
    }

    /**
     * Returns the same response type as generateAnswerReport; only the request type differs.
     */
    suspend fun getAnswerReport(divinationId: String): AnswerReportResponseDto {
        return api.getAnswerReport(GetAnswerReportRequestDto(divinationId = divinationId))
    }
}
