package app.pelreria.ui.history

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApiResponse
import unnamed.HistoryViewModel
import unnamed.HistoryViewModelFactory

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
		val auth = app.container.authRepository
		assertTrue(auth.sendPhoneOtp(phone) is ApiResponse.Success)
		assertTrue(auth.verifyPhoneOtp(phone, backend.otpFor(phone)!!) is ApiResponse.Success)
		app.container.divinationFlowRepository.questionVerify(question, emptyList(), null, null, emptyList()).data!!.reading_id
	}

	private fun historyViewModel(): HistoryViewModel =
		HistoryViewModelFactory(app, 0).create(HistoryViewModel::class.java)

	/** Runs the main looper (viewModelScope) until [done] holds, for at most about 30 s. */
	private fun waitUntil(done: () -> Boolean) {
		repeat(1500) {
			shadowOf(Looper.getMainLooper()).idle()
			if (done()) return
			Thread.sleep(20)
		}
		throw AssertionError("timed out")
	}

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
