package app.pelreria.ui.flow

import app.pelreria.ui.shownDialogRoot
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.MainActivity
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.data.remote.dto.DivinationResultDto
import app.pelreria.stub.LocalBackend
import app.pelreria.ui.MainActivityRun
import app.pelreria.ui.click
import app.pelreria.ui.labelled
import app.pelreria.ui.shownTexts
import app.pelreria.ui.clickTarget
import app.pelreria.ui.findRoot
import app.pelreria.ui.textField
import app.pelreria.ui.texts
import app.pelreria.ui.type
import app.pelreria.ui.waitTimed
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiResponse

/**
 * The divination flow's steps as the user takes them from MainActivity (home's question card, then the
 * flow route's screens) against the local backend: the verify lights, a detected person kept as
 * a relationship profile, the cast from manually entered lines, and the answer to the situation
 * analysis.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class DivinationStepsTest {
	companion object {
		private val backend = LocalBackend()

		@JvmField @ClassRule val backendRule = BackendRule(backend)
	}

	private val app: PelreriaApplication
		get() = ApplicationProvider.getApplicationContext()

	private lateinit var main: MainActivityRun

	/** The activity's semantics, laid out afresh. */
	private val root: SemanticsNode
		get() = main.root()

	/** Signs [phone] in, starts the app on home and opens the divination flow from its question card. */
	private fun openFlow(phone: String) {
		runBlocking { backendRule.signIn(app.container, phone) }
		main = MainActivityRun()
		// The card's text is a read-only field under a clickable overlay (the card's last child), which takes the tap.
		val field = waitTimed { clickTarget(root, app.getString(R.string.home_divination_draft_placeholder)) }
		field.parent!!.children.last { it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
	}

	/** Taps the enabled control showing [label], once it shows. */
	private fun tap(label: String) =
		waitTimed { clickTarget(root, label)?.takeIf { it.config.getOrNull(SemanticsProperties.Disabled) == null } }.click()

	/** Types [question] into the flow's question input and submits it. */
	private fun ask(question: String) {
		waitTimed { textField(root) }.type(question)
		tap(app.getString(R.string.divination_submit_question_cd))
	}

	/** Waits until the casting stage's press area shows. */
	private fun awaitCasting() = waitTimed { texts(root).takeIf { "\u6309\u4f4f" in it } }

	@After
	fun close() {
		main.finish()
	}

	@Test
	fun aQuestionLeftUnsentIsHomesDraftUntilItIsSent() {
		openFlow("+8613700000008")
		waitTimed { textField(root) }.type("下个月适合搬家吗？")
		// The flow's top bar: home, history and the music toggle.
		val bar = listOf(R.string.home_header_home_cd, R.string.home_header_history_cd, R.string.home_header_audio_cd).map { app.getString(it) }
		assertTrue(shownTexts(root).containsAll(bar))
		tap(app.getString(R.string.home_header_home_cd))
		val card = app.getString(R.string.home_divination_draft_content_desc)
		waitTimed { shownTexts(root).takeIf { card in it && "下个月适合搬家吗？" in it } }

		// Opened again from the card and sent, the question leaves it.
		click(waitTimed { labelled(root, card) })
		tap(app.getString(R.string.divination_submit_question_cd))
		tap(app.getString(R.string.home_header_home_cd))
		val home = listOf(R.string.home_header_account_cd, R.string.home_divination_draft_placeholder).map { app.getString(it) }
		waitTimed { shownTexts(root).takeIf { it.containsAll(home) } }
	}

	@Test
	fun aRedLightAsksAgainAndAYellowQuestionKeptAsItIsGoesOnToTheCast() {
		openFlow("+8613700000001")
		ask("换工")
		tap(app.getString(R.string.divination_title_red_retry))
		// Back at the input, emptied.
		waitTimed { textField(root)?.takeIf { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "" } }

		ask("想换工作")
		tap("\u5c31\u95ee\u8fd9\u4e2a\u95ee\u9898")
		awaitCasting()
		val records = runBlocking { app.container.historyRepository.getQuestionRecords(null) }.data!!.records
		assertEquals("想换工作", records.single { it.question == "想换工作" }.final_question)
	}

	@Test
	fun aDetectedPersonIsKeptAsAProfileAndTheCastFollows() {
		openFlow("+8613700000002")
		ask("我男朋友下个月会换工作吗？")
		tap("\u8bb0\u4e0b\u8fd9\u4f4d\u5e76\u7ee7\u7eed")
		awaitCasting()
		// The casting stage's top bar (the first commit's for this stage): home and the manual entry; home goes home.
		val bar = listOf(R.string.home_header_home_cd, R.string.home_header_manual_div_cd).map { app.getString(it) }
		assertTrue(shownTexts(root).toString(), shownTexts(root).containsAll(bar))
		tap(app.getString(R.string.home_header_home_cd))
		waitTimed { shownTexts(root).takeIf { app.getString(R.string.home_divination_draft_placeholder) in it } }
		val profiles = runBlocking { app.container.relationshipProfileRepository.listProfiles() }
		assertEquals(listOf("男朋友"), (profiles as ApiResponse.Success).data.map { it.nickname })
	}

	@Test
	fun aDetectedPersonsFormKeepsTheBirthDateOnTheLinkedProfile() {
		openFlow("+8613700000007")
		ask("我男朋友下个月会换工作吗？")
		tap("填写生日等资料")
		tap(app.getString(R.string.relationship_profile_birthdate))
		val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
		picker.updateDate(1995, 4, 12)
		picker.onClick(picker, DialogInterface.BUTTON_POSITIVE)
		tap(app.getString(R.string.onboarding_gender_male))
		tap("保存并继续")
		awaitCasting()
		val profile = (runBlocking { app.container.relationshipProfileRepository.listProfiles() } as ApiResponse.Success).data.single()
		assertEquals(listOf("男朋友", "1995-05-12", "male"), listOf(profile.nickname, profile.birthDate, profile.gender))
	}

	/** Touches the middle of the control showing [label], as a finger would. */
	private fun touch(label: String) {
		val centre = waitTimed { clickTarget(root, label) }.boundsInRoot.center
		val view = findRoot(main.controller.get().window.decorView) as View
		val down = SystemClock.uptimeMillis()
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, centre.x, centre.y, 0))
		view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, centre.x, centre.y, 0))
	}

	/** Signs [phone] in and casts a question; once the cast waits for a press, opens the casting header's manual entry. */
	private fun openManualEntry(phone: String) {
		openFlow(phone)
		ask("我近期的工作会有变动吗？")
		tap("\u5f00\u59cb\u8d77\u5366")
		// No press within 5 s: the fallback button shows (the drawn lines are calculated by then); the manual entry opens instead.
		waitTimed { clickTarget(root, app.getString(R.string.divination_retry_button)) }
		tap(app.getString(R.string.home_header_manual_div_cd))
	}

	/** The server's result of the cast, once its hexagram and the changed one show on the screen. */
	private fun shownCast(): DivinationResultDto {
		val shown = waitTimed(stepMillis = 200) { texts(root).firstOrNull { "  \u2192  " in it } }
		val readingId = runBlocking { app.container.historyRepository.getQuestionRecords(null) }.data!!.records.single().reading_id
		val result = runBlocking { app.container.divinationFlowRepository.getDivinationResult(readingId) }.data!!.divination_result
		assertTrue(shown, shown.startsWith(result.ben_gua_title))
		return result
	}

	@Test
	@Config(qualifiers = "w411dp-h891dp")
	fun manuallyEnteredLinesAreCastAndTheirHexagramShows() {
		openManualEntry("+8613700000004")
		// A touch steps a line through 老阴, 老阳, 少阴, 少阳: the first line is made 老阳 (moving yang), the others 少阴.
		val lines = listOf(R.string.manual_yao_line_1, R.string.manual_yao_line_2, R.string.manual_yao_line_3,
			R.string.manual_yao_line_4, R.string.manual_yao_line_5, R.string.manual_yao_line_6)
		lines.forEachIndexed { index, line -> repeat(if (index == 0) 2 else 3) { touch(app.getString(line)) } }
		touch(app.getString(R.string.manual_yao_submit))

		val result = shownCast()
		assertEquals("100000", result.ben_gua_binary)
		assertEquals(listOf(1), result.bian_yao_positions)
	}

	@Test
	@Config(qualifiers = "w411dp-h891dp")
	fun threeEnteredNumbersAreCastAndTheirHexagramShows() {
		openManualEntry("+8613700000009")
		touch(app.getString(R.string.manual_yao_tab_number))
		// 5 is 巽 above, 3 离 below, and 4 moves the fourth line.
		val fields = waitTimed { textFields(root).takeLast(3).takeIf { it.size == 3 } }
		listOf("5", "3", "4").zip(fields).forEach { (number, field) -> field.type(number) }
		touch(app.getString(R.string.manual_yao_submit))

		val result = shownCast()
		assertEquals("101011", result.ben_gua_binary)
		assertEquals(listOf(4), result.bian_yao_positions)
	}

	/** Every node at or under [node] that takes typed text, depth first. */
	private fun textFields(node: SemanticsNode): List<SemanticsNode> =
		listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null }) + node.children.flatMap { textFields(it) }

	@Test
	fun aMismatchedSituationIsAnsweredAndTheAnswerIsSavedOnTheServer() {
		openFlow("+8613700000003")
		ask("我近期的工作会有变动吗？")
		tap("\u5f00\u59cb\u8d77\u5366")
		// No press within 5 s: the fallback button casts.
		tap(app.getString(R.string.divination_retry_button))
		tap(app.getString(R.string.situation_match_option_mismatch))
		// The first commit's match card asks it (its title row ends in the card's count).
		assertTrue("00" in texts(root))
		tap("情况不是这样，我还没有开始")
		tap("几个月")
		waitTimed { textField(root) }.type("上周刚换了部门")
		tap(app.getString(R.string.divination_submit_question_cd))

		val saved = waitTimed(stepMillis = 200) {
			runBlocking { app.container.historyRepository.getQuestionRecords(null) }.data!!.records.single().situation_supplement
		}
		for (part in listOf("上周刚换了部门", "几个月", "mismatch", "情况不是这样，我还没有开始")) {
			assertTrue("$part in $saved", part in saved)
		}
	}

	@Test
	fun aMingliQuestionIsTakenToTheOracleChatAndAnswered() {
		openFlow("+8613700000005")
		ask("我今年的整体运势怎么样？")
		tap(app.getString(R.string.mingli_yellow_light_button_title))
		// The chat opens with the question sent, and the server's answer to it shows.
		waitTimed(stepMillis = 200) { texts(root).firstOrNull { it.startsWith("你说「我今年的整体运势怎么样？」") } }
	}

	@Test
	fun aCastWithoutCreditsShowsThePurchasePrompt() {
		openFlow("+8613700000006")
		// Two reports spend the 100 credits the account starts with.
		val flow = app.container.divinationFlowRepository
		runBlocking {
			repeat(2) {
				val readingId = flow.questionVerify("我近期的工作会有变动吗？", emptyList(), true, true, emptyList()).data!!.reading_id
				flow.calculateDivination(readingId, listOf(7, 8, 9, 6, 7, 8), false)
				assertTrue(flow.generateAnswerReport(readingId).success)
			}
		}
		ask("我近期的工作会有变动吗？")
		// Frames wait for the clock (the sheet's window would otherwise draw frame after frame within one idle).
		ShadowChoreographer.setPaused(true)
		tap("\u5f00\u59cb\u8d77\u5366")
		// The purchase prompt opens in its own window, with the credit packs.
		val prompt = waitTimed {
			shownDialogRoot()?.let { texts(it) }
				?.takeIf { shown -> shown.any { it.endsWith(" 积分") } }
		}
		assertTrue(prompt.toString(), "积分不足" in prompt)
	}
}
