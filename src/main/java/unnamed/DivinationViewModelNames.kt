package unnamed

import app.pelreria.data.remote.dto.QuestionAnswerItemDto
import app.pelreria.data.remote.dto.QuestionVerifyResponseDto
import app.pelreria.data.remote.dto.SituationAnalysisDataDto
import app.pelreria.data.remote.dto.SuggestedQuestionDto
import app.pelreria.data.repository.DivinationFlowRepository
import app.pelreria.ui.flow.RelationshipProfile

// The divination flow under the names its surviving coroutine bodies use
// (DivinationReportLambda, FlowStepSuspendLambda, QuestionStateCoroutine).

/** The question input and verify stage of the flow. */
typealias QuestionEnteredViewModel = DivinationViewModel

typealias PressState = DualPressPhase

typealias SuggestedQuestion = SuggestedQuestionDto

/** A relationship profile offered for @mention: its id and nickname. */
fun ProfileOption(id: String, nickname: String): RelationshipProfile = RelationshipProfile(id, nickname)

/** Where the report behind the progress overlay stands. */
sealed class ReportLoadStatus {
    object LOADING : ReportLoadStatus()
    object COMPLETE : ReportLoadStatus()
}

/** The report failed with [message]. */
class ErrorMessage(@JvmField val message: String) : ReportLoadStatus()

/** The wait for the server after a question is sent: waiting, slow (after 65 s), timed out (after 120 s). */
enum class WaitStatus { Idle, Waiting, Slow, TimedOut }

/** The server refused a paid request for want of credits; the balance and the price when it gave them. */
class InsufficientCreditsException(
    message: String?,
    @JvmField val currentBalance: Int? = null,
    @JvmField val requiredCredits: Int? = null,
) : Exception(message)

/** The report body's unqualified call: ComposeUiUtils' static, which also trims the rebuttals and resets the answers. */
fun applySituationAnalysis(content: DivinationFlowUiState, data: SituationAnalysisDataDto): DivinationFlowUiState =
    ComposeUiUtils.applySituationAnalysis(content, data)

/** [DivinationFlowRepository.saveSituationSupplementExtended] under the report body's argument names. */
suspend fun DivinationFlowRepository.saveSituationSupplementExtended(
    sessionId: String,
    situationUserSupplement: String,
    answerItems: List<QuestionAnswerItemDto>,
    situationMatchStatus: String?,
    situationSelectedRebuttals: List<String>,
): Boolean = saveSituationSupplementExtended(sessionId, situationUserSupplement, answerItems, situationMatchStatus, situationSelectedRebuttals)

/** [DivinationFlowRepository.questionVerify] under the verify body's argument names; null lists are sent empty. */
suspend fun DivinationFlowRepository.questionVerify(
    sessionId: String,
    questionnaireInput: List<String>?,
    useHistoryRecord: Boolean?,
    showInputSection: Boolean?,
    selectedProfileIds: List<String>?,
): QuestionVerifyResponseDto =
    questionVerify(sessionId, questionnaireInput ?: emptyList(), useHistoryRecord, showInputSection, selectedProfileIds ?: emptyList())
