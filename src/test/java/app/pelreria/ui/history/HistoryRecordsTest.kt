package app.pelreria.ui.history

import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.stub.LocalBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.HistoryViewModel
import unnamed.HistoryViewModelFactory
import app.pelreria.ui.waitFor

/**
 * J34/J35 history: the reading asked before shows in the history list the screen's view model
 * loads, and deleting it removes it there and on the server.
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
}
