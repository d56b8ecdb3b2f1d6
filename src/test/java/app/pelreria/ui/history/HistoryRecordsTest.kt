package app.pelreria.ui.history

import app.pelreria.ui.shownDialogRoot
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.pelreria.MainActivity
import app.pelreria.R
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.stub.LocalBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import app.pelreria.ui.MainActivityRun
import app.pelreria.ui.click
import app.pelreria.ui.labelled
import app.pelreria.ui.waitTimed
import unnamed.HistoryViewModel
import unnamed.HistoryViewModelFactory
import app.pelreria.ui.actionTarget
import app.pelreria.ui.findRoot
import app.pelreria.ui.shownTexts
import app.pelreria.ui.tap
import app.pelreria.ui.semanticsRoot
import app.pelreria.ui.texts
import app.pelreria.ui.waitFor
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.pelreria.data.repository.DivineOutcome
import app.pelreria.data.repository.IdentifyOutcome
import java.util.Base64

/**
 * History: the reading asked before shows in the history list the screen's view model
 * loads and the history screen shows, and deleting it removes it there and on the server; from
 * MainActivity's history panel a reading and a picture divination are deleted through the dialog,
 * and a failing delete shows its message; its share icon opens the share sheet, whose action
 * hands the reading to the system's share.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class HistoryRecordsTest {
	companion object {
		private val backend = LocalBackend()

		@JvmField @ClassRule val backendRule = BackendRule(backend)
	}

	private val app: PelreriaApplication
		get() = ApplicationProvider.getApplicationContext()

	/** Signs in and asks one question; returns its reading id. */
	private fun askQuestion(phone: String, question: String): String = runBlocking {
		backendRule.signIn(app.container, phone)
		app.container.divinationFlowRepository.questionVerify(question, emptyList(), null, null, emptyList()).data!!.reading_id
	}

	private fun historyViewModel(): HistoryViewModel =
		HistoryViewModelFactory(app, 0).create(HistoryViewModel::class.java)

	/** Runs the main looper (viewModelScope) until [done] holds, for at most about 30 s. */
	private fun waitUntil(done: () -> Boolean) { waitFor(1500) { done().takeIf { it } } }

	@Test
	fun theAskedReadingShowsInTheHistory() {
		val readingId = askQuestion("+8613900000001", "我下个月的工作会有变动吗？")

		val vm = historyViewModel()
		vm.load()
		waitUntil { vm.uiState.value.questionRecords.isNotEmpty() && !vm.uiState.value.questionsLoading }

		val record = vm.uiState.value.questionRecords.single()
		assertEquals(readingId, record.reading_id)
		assertEquals("我下个月的工作会有变动吗？", record.question)
	}

	@Test
	fun aDeletedReadingLeavesTheHistoryAndTheServer() {
		val readingId = askQuestion("+8613900000002", "这段感情接下来会怎样发展呢？")
		val vm = historyViewModel()
		vm.load()
		waitUntil { vm.uiState.value.questionRecords.isNotEmpty() }

		val job = vm.deleteRecord(readingId, 1)
		waitUntil { job.isCompleted }

		assertTrue(vm.uiState.value.questionRecords.isEmpty())
		assertEquals(null, vm.uiState.value.errorMessage)
		val server = runBlocking { app.container.historyRepository.getQuestionRecords(null) }
		assertTrue(server.data!!.records.isEmpty())
	}

	/** The node whose description or text is [label], climbed to the first ancestor that takes a click. */
	private fun clickTarget(node: SemanticsNode, label: String): SemanticsNode? {
		val own = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
			node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
		if (label !in own) return node.children.firstNotNullOfOrNull { clickTarget(it, label) }
		var target: SemanticsNode? = node
		while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
		return target
	}

	private var run: MainActivityRun? = null

	@After
	fun close() {
		run?.finish()
	}

	/** Launches MainActivity for the signed-in account and opens its history panel. */
	private fun openHistory(): MainActivityRun {
		val main = MainActivityRun().also { run = it }
		tap(main.root, app.getString(R.string.home_header_history_cd))
		return main
	}

	/** Long-presses the record showing [label] and confirms the delete dialog. */
	private fun deleteThroughTheDialog(main: MainActivityRun, label: String) {
		waitTimed { actionTarget(main.root(), label, SemanticsActions.OnLongClick) }.config[SemanticsActions.OnLongClick].action!!.invoke()
		click(waitTimed { shownDialogRoot()?.let { labelled(it, app.getString(R.string.chat_conversation_history_delete)) } })
	}

	@Test
	fun aReadingAndAnImageAreDeletedThroughTheDialog() {
		askQuestion("+8613900000004", "这个月适合做投资决定吗？")
		val image = runBlocking {
			val bytes = Base64.getEncoder().encodeToString(ByteArray(64) { (it * 5).toByte() })
			val id = (app.container.imageDivinationRepository.identifyImage(bytes, 1_700_000_000_000L, 480) as IdentifyOutcome.Success).imagedivId
			(app.container.imageDivinationRepository.divine(id, "财运") as DivineOutcome.Success).data.simple_answer!!
		}
		val main = openHistory()

		deleteThroughTheDialog(main, "这个月适合做投资决定吗？")
		tap(main.root, app.getString(R.string.history_tab_image))
		deleteThroughTheDialog(main, image)

		val history = app.container.historyRepository
		waitTimed { runBlocking { history.getQuestionRecords(null).data!!.records.isEmpty() && history.getImageDivinationRecordList().data!!.records.isEmpty() }.takeIf { it } }
		waitTimed { shownTexts(main.root()).takeIf { image !in it } }
		tap(main.root, app.getString(R.string.history_tab_question))
		waitTimed { shownTexts(main.root()).takeIf { app.getString(R.string.history_tab_image) in it && "这个月适合做投资决定吗？" !in it } }
	}

	@Test
	fun aFailingDeleteShowsItsMessage() {
		val readingId = askQuestion("+8613900000005", "我应该换工作吗？")
		val main = openHistory()
		waitTimed { shownTexts(main.root()).takeIf { "我应该换工作吗？" in it } }
		// Deleted from another device meanwhile: this delete then fails on the server.
		runBlocking { app.container.historyRepository.deleteQuestionRecord(readingId) }

		deleteThroughTheDialog(main, "我应该换工作吗？")

		waitTimed { shownTexts(main.root()).firstOrNull { "404" in it } }
	}

	@Test
	fun theHistoryScreenOpenedFromHomeShowsTheAskedReading() {
		askQuestion("+8613900000003", "我下个月的工作会有变动吗？")
		Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
		val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
		val decor = controller.get().window.decorView
		val root = { findRoot(decor)!!.measureAndLayoutForTest(); semanticsRoot(decor) }

		val history = waitFor { clickTarget(root(), app.getString(R.string.home_header_history_cd)) }
		history.config[SemanticsActions.OnClick].action!!.invoke()

		waitFor { texts(root()).takeIf { "我下个月的工作会有变动吗？" in it } }
		controller.pause().stop().destroy()
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
	}

	@Test
	fun theShareIconOpensTheShareSheetWhichHandsTheReadingToTheSystemShare() {
		val question = "这次搬家对我的运势好吗？"
		askQuestion("+8613900000004", question)
		val main = MainActivityRun()
		click(waitFor { labelled(main.root(), app.getString(R.string.home_header_history_cd)) })
		val row = waitFor { labelled(main.root(), question) }
		// The sheet animates, so from here the looper runs by the clock (waitTimed), never to idle.
		row.children.last { it.config.getOrNull(SemanticsActions.OnClick) != null }.click()

		val sheet = { semanticsRoot(ShadowDialog.getLatestDialog().window!!.decorView) }
		val text = waitTimed { ShadowDialog.getLatestDialog()?.let { sheetNode(sheet(), question) } }
		text.parent!!.children.last { it.config.getOrNull(SemanticsActions.OnClick) != null }.click()

		val chooser = shadowOf(app).nextStartedActivity
		assertEquals(Intent.ACTION_CHOOSER, chooser.action)
		@Suppress("DEPRECATION")
		assertEquals(question, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
		main.finish()
	}

	/** The node at or under [node] whose text is [label]. */
	private fun sheetNode(node: SemanticsNode, label: String): SemanticsNode? =
		if (label in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }) node
		else node.children.firstNotNullOfOrNull { sheetNode(it, label) }
}
