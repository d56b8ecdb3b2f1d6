/*
 * Sends follow-up questions and turns every result into an AskFollowUpOutcome: success,
 * insufficient credits, or an error message. The same DTO is read from a normal reply and, in the
 * at1 branch, decoded from the error body with the injected Json. Because of this, a credits
 * failure is recognised either way. The report and history reads pass through without any catch,
 * so their exceptions reach the caller. Both send answerId as reading_id.
 */
package app.pelreria.data.repository

import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.AnswerReportResponseDto
import app.pelreria.data.remote.dto.AskFollowUpRequestDto
import app.pelreria.data.remote.dto.AskFollowUpResponseDto
import app.pelreria.data.remote.dto.GetAnswerReportRequestDto
import app.pelreria.data.remote.dto.GetFollowUpHistoryRequestDto
import app.pelreria.data.remote.dto.GetFollowUpHistoryResponseDto
import kotlinx.serialization.json.Json
import unnamed.a
import unnamed.at1
import unnamed.b
import unnamed.c
import unnamed.s

/**
 * 报告追问仓库。
 */
class ReportRepository(
    private val api: PelreriaApi,
    private val json: Json,
) {
    /** 将追问响应转换为类型化结果。 */
    private fun interpretAskResponse(resp: AskFollowUpResponseDto): AskFollowUpOutcome =
        if (resp.success && resp.data != null) {
            AskFollowUpOutcome.Success(resp.data!!)
        } else if (resp.error_code == "INSUFFICIENT_CREDITS") {
            // Missing counts default to 0. For example, error_code with no numbers gives
            // InsufficientCredits(0, 0).
            AskFollowUpOutcome.InsufficientCredits(
                currentBalance = resp.current_balance ?: 0,
                requiredCredits = resp.required_credits ?: 0,
            )
        } else {
            // Any other failure becomes Error, including success with null data.
            AskFollowUpOutcome.Error(resp.message ?: "追问失败")
        }

    suspend fun askFollowUp(
        readingId: String,
        question: String,
    ): AskFollowUpOutcome = try {
        interpretAskResponse(
            api.askFollowUp(
                AskFollowUpRequestDto(
                    reading_id = readingId,
                    question = question,
                ),
            ),
        )
    } catch (e: at1) {
        // HTTP 错误：尝试从错误响应体解析结构化错误
        val body = e.b?.c?.use { it.s() }
        // use closes e.b?.c once s() has read it.
        if (body != null) {
            try {
                // A body that is not valid JSON for this DTO lands in the catch below, and the raw
                // body becomes the message.
                val parsed = json.decodeFromString(AskFollowUpResponseDto.serializer(), body)
                if (parsed.error_code == "INSUFFICIENT_CREDITS") {
                    AskFollowUpOutcome.InsufficientCredits(
                        parsed.current_balance ?: 0,
                        parsed.required_credits ?: 0,
                    )
                } else {
                    // If the parsed reply has no message, the raw body text is shown.
                    AskFollowUpOutcome.Error(parsed.message ?: body)
                }
            } catch (parseError: Exception) {
                AskFollowUpOutcome.Error(body)
            }
        } else {
            // With no body, the message falls back to e.message and then "HTTP ${e.a}".
            AskFollowUpOutcome.Error(e.message ?: "HTTP ${e.a}")
        }
    } catch (e: Exception) {
        // toString() gives at least the exception class name when the message is null.
        AskFollowUpOutcome.Error(e.message ?: e.toString())
    }

    /** 获取回答报告。 */
    suspend fun getAnswerReport(answerId: String): AnswerReportResponseDto =
        api.getAnswerReport(GetAnswerReportRequestDto(reading_id = answerId))

    /** 获取追问历史。 */
    suspend fun getFollowUpHistory(answerId: String): GetFollowUpHistoryResponseDto =
        api.getFollowUpHistory(GetFollowUpHistoryRequestDto(reading_id = answerId))
}
