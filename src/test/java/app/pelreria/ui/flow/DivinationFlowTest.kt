/*
 * Exercises the divination flow at three levels against one class-wide backend:
 * DivinationViewModel driven directly, repositories paired with the report and question view
 * models, and the full MainActivity UI. Each test signs in its own phone, and the asserted
 * balances show that each account starts with its own 60 credits. Everything runs on Robolectric's
 * paused main looper: await and awaitMain advance its clock in 20 ms steps until a condition
 * holds, so network replies and view-model delays both get to run. The run field records a
 * launched activity, so close can finish it after the test.
 */
package app.pelreria.ui.flow

import app.pelreria.ui.shownDialogRoot
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.data.remote.dto.CompleteReportDto
import app.pelreria.stub.LocalBackend
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsNode
import app.pelreria.R
import app.pelreria.ui.MainActivityRun
import app.pelreria.ui.click
import app.pelreria.ui.clickable
import app.pelreria.ui.labelled
import app.pelreria.ui.shownTexts
import app.pelreria.ui.tap
import app.pelreria.ui.textField
import app.pelreria.ui.typeInto
import app.pelreria.ui.waitTimed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import unnamed.ApplicationFactory
import unnamed.ApplicationProvider as ReportQuestionFactory
import unnamed.DivCalculateState
import unnamed.DivinationFlowUiState
import unnamed.DivinationViewModel
import unnamed.DualPressPhase
import unnamed.FlowStage
import unnamed.FollowupStatus
import unnamed.LightState
import unnamed.MatchStatus
import unnamed.QuestionViewModel
import unnamed.ReportGenerationState
import unnamed.ReportUiState
import unnamed.ReportViewModel
import unnamed.loadReport
import java.time.Duration

/**
 * The divination flow through DivinationViewModel against the local backend: a question is
 * verified, cast with three two-thumb presses, its situation analysed, and its report generated; and
 * from MainActivity: with the credits spent, a follow-up on the report opens 积分不足 in its own window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class DivinationFlowTest {
    companion object {
        /** One reading costs 50 credits: enough for one report. */
        private val backend = LocalBackend(startCredits = 60)

        /**
         * As a class rule, this single backend serves every test in the class.
         */
        @JvmField @ClassRule val backendRule = BackendRule(backend)
    }

    private val app: PelreriaApplication
        get() = ApplicationProvider.getApplicationContext()

    /**
     * Signs in through the application container, which the view models and repositories below are
     * built from.
     */
    private fun signIn(phone: String) {
        runBlocking { backendRule.signIn(app.container, phone) }
    }

    /** Runs the main looper (network replies and delays) until the state satisfies [done]. */
    private fun DivinationViewModel.await(what: String, done: (DivinationFlowUiState) -> Boolean): DivinationFlowUiState {
        // idleFor moves the looper clock forward as well as running due tasks, so timed delays
        // elapse. 3000 rounds of 20 ms allow 60 s of looper time.
        val looper = shadowOf(Looper.getMainLooper())
        repeat(3000) {
            looper.idleFor(Duration.ofMillis(20))
            if (done(uiState.value)) return uiState.value
            Thread.sleep(5)
        }
        // fail always throws. The error call only satisfies the function's non-Unit return type.
        fail("no $what: ${uiState.value}")
        error("unreachable")
    }

    /**
     * The order matters: the question must reach the green light before continuing, and the
     * interactive session must exist before any press.
     */
    private fun castAndAnalyse(vm: DivinationViewModel) {
        vm.submitQuestionFromInput()
        vm.await("green light") { it.stage == FlowStage.QUESTION_VERIFY && it.verifyUi == LightState.GREEN }
        vm.continueFromGreenLight()
        vm.ensureDivinationInteractiveSession()
        for (pair in 1..3) {
            vm.onDualPressChange(true)
            vm.onShakeCompleteEarly()
            // Each round waits until exactly `pair` steps are recorded and the press phase is back
            // to IDLE, so the next press starts from a finished one.
            vm.await("pair $pair") { it.divCompletedSteps.size == pair && it.divPress == DualPressPhase.IDLE }
        }
    }

    @Test
    fun aQuestionIsCastAndItsReportOpens() {
        signIn("+8613800000101")
        val vm = DivinationViewModel(app, "我近期的工作会有变动吗？")
        castAndAnalyse(vm)
        // The situation text is checked to contain the question asked, the same way each follow-up
        // answer below is checked against its question.
        val cast = vm.await("situation analysis") { it.divCalculate == DivCalculateState.SUCCESS && it.situationAnalysisFull != null }
        assertTrue(cast.divYaoRevealed.all { it })
        assertTrue(cast.situationAnalysisFull!!.contains("我近期的工作会有变动吗？"))

        vm.setSituationMatchStatus(MatchStatus.Match)
        var opened: Pair<String, CompleteReportDto>? = null
        // The callback records the reading id and report it opens with. opened stays null if it
        // never runs, which the error below reports.
        vm.openReport { readingId, report, _, _ -> opened = readingId to report }
        vm.await("report") { it.reportGenerationState is ReportGenerationState.Ready }
        vm.onReportProgressAnimationComplete()

        val (readingId, report) = opened ?: error("report not opened")
        assertEquals(cast.readingId, readingId)
        assertEquals(cast.divBenGuaTitle, report.ben_gua?.gua_title)
        assertTrue(report.opening.isNotBlank())
        // The opened report must equal the one cached in the container under its reading id.
        assertEquals(report, app.container.reportCache.reports[readingId])
    }

    @Test
    fun aReadingWithoutCreditsOpensThePurchaseSheet() {
        signIn("+8613800000102")
        val first = DivinationViewModel(app, "这个月适合做投资决定吗？")
        castAndAnalyse(first)
        first.await("situation analysis") { it.situationAnalysisFull != null }
        first.openReport { _, _, _, _ -> }
        first.await("report") { it.reportGenerationState is ReportGenerationState.Ready }

        // 10 credits are left: the next cast is refused and the purchase sheet opens.
        val second = DivinationViewModel(app, "这段感情接下来会怎样发展？")
        second.submitQuestionFromInput()
        second.await("green light") { it.stage == FlowStage.QUESTION_VERIFY && it.verifyUi == LightState.GREEN }
        second.continueFromGreenLight()
        second.ensureDivinationInteractiveSession()
        // Worked numbers: 60 credits minus one 50-credit report leaves 10, below the 50 the next
        // reading requires.
        val short = second.await("purchase sheet") { it.showPurchaseSheet }
        assertEquals(10, short.purchaseCurrentBalance)
        assertEquals(50, short.purchaseRequiredCredits)
    }

    /** Runs the main looper until [done] holds. */
    private fun awaitMain(what: String, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(3000) {
            looper.idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(5)
        }
        fail("no $what")
    }

    @Test
    fun aReportOpensAndTakesFollowUpsUntilTheCreditsRunOut() {
        signIn("+8613800000103")
        val flow = app.container.divinationFlowRepository
        val readingId = runBlocking {
            // The reading is set up through the repository with fixed line values, bypassing the
            // casting UI.
            val readingId = flow.questionVerify("我近期的工作会有变动吗？", emptyList(), true, true, emptyList()).data!!.reading_id
            flow.calculateDivination(readingId, listOf(7, 8, 9, 6, 7, 8), false)
            assertTrue(flow.generateAnswerReport(readingId).success)
            readingId
        }

        val reports = ApplicationFactory(app, 2).create(ReportViewModel::class.java)
        reports.loadReport(readingId)
        awaitMain("report") { (reports.state.value as ReportUiState).report != null }
        assertEquals(readingId, (reports.state.value as ReportUiState).report!!.reading_id)

        // 10 credits are left: one follow-up is answered, the next is refused.
        val questions = ReportQuestionFactory(app, 4).create(QuestionViewModel::class.java)
        questions.ask(readingId, "什么时候会有转机？")
        // The follow-up answer echoes the question, so the question text is matched against it.
        awaitMain("answer") { questions.state.value.messages.singleOrNull()?.status == FollowupStatus.Completed }
        assertTrue(questions.state.value.messages.single().answer.contains("什么时候会有转机？"))

        questions.ask(readingId, "我应该主动吗？")
        awaitMain("credits dialog") { questions.state.value.insufficientCredits }
        // The first follow-up took the last 10 credits. The refused question is not added to
        // messages, but it is kept as pendingQuestion.
        assertEquals(1, questions.state.value.messages.size)
        assertEquals(0, questions.state.value.currentBalance)
        assertEquals("我应该主动吗？", questions.pendingQuestion)
    }

    /**
     * Set only by the test that launches MainActivity, so close finishes an activity only when one
     * exists.
     */
    private var run: MainActivityRun? = null

    @After
    fun close() {
        run?.finish()
    }

    /** The report's send button: the clickable after the innermost node holding its text field. */
    private fun sendButton(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { sendButton(it) }
        ?: node.children.indexOfFirst { textField(it) != null }.takeIf { it >= 0 }
            ?.let { field -> node.children.drop(field + 1).firstNotNullOfOrNull { clickable(it) } }

    @Test
    fun aFollowUpWithoutCreditsShowsThePurchasePromptOverTheReport() {
        signIn("+8613800000104")
        runBlocking {
            val flow = app.container.divinationFlowRepository
            val readingId = flow.questionVerify("我近期的工作会有变动吗？", emptyList(), true, true, emptyList()).data!!.reading_id
            flow.calculateDivination(readingId, listOf(7, 8, 9, 6, 7, 8), false)
            assertTrue(flow.generateAnswerReport(readingId).success)
            // The last 10 credits go on a first follow-up.
            app.container.reportRepository.askFollowUp(readingId, "什么时候会有转机？")
        }
        // The run is stored before any step can fail, so close still finishes the activity.
        val main = MainActivityRun().also { run = it }
        // History first, then the question's entry in it, opens the report.
        tap(main.root, app.getString(R.string.home_header_history_cd))
        tap(main.root, "我近期的工作会有变动吗？")
        // The input bar shows once the report's opening has been typed out.
        typeInto(waitTimed { main.root().takeIf { textField(it) != null } }, "我应该主动吗？")
        // The sheet's progress ring asks for frame after frame: with the frames paused they come only as the waits move the clock.
        ShadowChoreographer.setPaused(true)
        // sendButton is searched afresh on each round, because the layout may change while the
        // clock moves.
        waitTimed { sendButton(main.root()) }.click()

        // A function reference, so each call re-reads the latest dialog rather than a stale one.
        val sheet = ::shownDialogRoot
        waitTimed { sheet()?.takeIf { "积分不足" in shownTexts(it) } }
        // The close control is looked up inside the sheet's own window, not in the activity.
        waitTimed { sheet()?.let { labelled(it, "关闭") } }.click()

        // The sheet must be dismissed before the report underneath is read again.
        waitTimed { ShadowDialog.getLatestDialog().takeIf { !it.isShowing } }
        // Back on the report, the earlier follow-up is still shown and the prompt text is gone.
        assertTrue("什么时候会有转机？" in waitTimed { shownTexts(main.root()).takeIf { "积分不足" !in it } })
    }
}
