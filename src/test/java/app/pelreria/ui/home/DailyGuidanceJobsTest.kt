/*
 * Checks the daily guidance features against the shared local backend through their view models
 * alone, with no screen. Each test signs in its own phone number and draws today's card first; the
 * home, follow-up and collection view models then read that card back. Some calls are suspending
 * and run under runBlocking, while follow-up asks are polled on the main looper until their state
 * settles. The credit test needs exactly one follow-up to succeed before the second is refused.
 */
package app.pelreria.ui.home

import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import app.pelreria.data.remote.dto.DailyGuidanceDrawRequestDto
import app.pelreria.data.remote.dto.DailyGuidanceFollowupHistoryItemDto
import app.pelreria.stub.LocalBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiResponse
import unnamed.ChatState
import unnamed.ChatStateFactory
import unnamed.FollowupStatus
import unnamed.FollowupViewModel
import unnamed.HomeViewModel
import unnamed.HomeViewModelFactory
import app.pelreria.ui.waitFor

/**
 * Home guidance, daily follow-up and the collection, through their view models against the
 * local backend after today's card is drawn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class DailyGuidanceJobsTest {
	/**
	 * One backend for the whole class: the tests keep apart only by signing in different phone
	 * numbers.
	 */
	companion object {
		/** Enough for one follow-up (10 credits), not for two. */
		private val backend = LocalBackend(startCredits = 15)

		@JvmField @ClassRule val backendRule = BackendRule(backend)
	}

	private val app: PelreriaApplication
		get() = ApplicationProvider.getApplicationContext()

	/** Signs in and draws today's card at [position]. */
	private fun drawToday(phone: String, position: Int): DailyGuidanceDataDto = runBlocking {
		backendRule.signIn(app.container, phone)
		// The cast throws unless the draw returns ApiResponse.Success, so a refused draw fails the
		// test here.
		val drawn = app.container.dailyGuidanceRepository.drawDailyGuidance(DailyGuidanceDrawRequestDto(guaPosition = position))
		(drawn as ApiResponse.Success).data
	}

	/** Runs the main looper (viewModelScope) until [done] holds, for at most about 30 s. */
	private fun waitUntil(done: () -> Boolean) { waitFor(1500) { done().takeIf { it } } }

	/**
	 * The callback is how the view model reports an answered follow-up; collecting its pairs lets
	 * a test check which card id and which item were reported.
	 */
	private fun followupViewModel(guidance: DailyGuidanceDataDto, answered: MutableList<Pair<String, DailyGuidanceFollowupHistoryItemDto>>) =
		FollowupViewModel(app.container.dailyGuidanceRepository, guidance, app.resources) { id, item -> answered += id to item }

	@Test
	fun homeLoadsTheDrawnGuidance() {
		val card = drawToday("+8613700000001", 5)

		val vm = HomeViewModelFactory(app, 1).create(HomeViewModel::class.java)
		// loadGuidance suspends until done, so no polling is needed before the state is read.
		runBlocking { vm.loadGuidance() }

		assertEquals(card.id, vm.uiState.value.guidanceByDate[card.drawDate]?.id)
	}

	@Test
	fun aFollowupOnTheGuidanceIsAnsweredAndJoinsItsHistory() {
		val card = drawToday("+8613700000002", 9)
		val answered = mutableListOf<Pair<String, DailyGuidanceFollowupHistoryItemDto>>()
		val vm = followupViewModel(card, answered)

		vm.ask("今天适合谈合作吗？")
		// ask returns nothing to wait on, so the test polls until an item reaches Completed.
		waitUntil { vm.uiState.value.items.any { it.status == FollowupStatus.Completed } }

		val item = vm.uiState.value.items.single()
		assertTrue(item.answer.contains("今天适合谈合作吗？"))
		// The reported id is the card's id, not the follow-up's.
		assertEquals(card.id, answered.single().first)
		assertEquals(item.id, answered.single().second.id)
	}

	@Test
	fun aFollowupBeyondTheBalanceOpensTheCreditsDialog() {
		val card = drawToday("+8613700000003", 12)
		val vm = followupViewModel(card, mutableListOf())
		vm.ask("第一个问题会怎样？")
		waitUntil { vm.uiState.value.items.any { it.status == FollowupStatus.Completed } }

		vm.ask("第二个问题会怎样？")
		// With 15 starting credits and 10 spent, the second ask finds 5 against the 10 it needs.
		waitUntil { vm.uiState.value.showInsufficientCreditsDialog }

		assertEquals(5, vm.uiState.value.currentBalance)
		assertEquals(10, vm.uiState.value.requiredCredits)
		// The refused question adds no item.
		assertEquals(1, vm.uiState.value.items.size)
	}

	@Test
	fun theCollectionHoldsTheDrawnGua() {
		val card = drawToday("+8613700000004", 33)

		val vm = ChatStateFactory(app, 0).create(ChatState::class.java)
		runBlocking { vm.load() }

		val state = vm.uiState.value
		// The collection's position comes from the guaPosition passed at drawing, 33 here.
		assertEquals(listOf(33), state.items.map { it.position })
		assertEquals(card.guaName, state.items.single().gua?.guaName)
		assertEquals(1, state.dailyGuidanceDays)
	}
}
