package app.pelreria.ui.home

import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import app.pelreria.data.remote.dto.DailyGuidanceDrawRequestDto
import app.pelreria.stub.LocalBackend
import app.pelreria.ui.MainActivityRun
import app.pelreria.ui.click
import app.pelreria.ui.labelled
import app.pelreria.ui.shownTexts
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
import unnamed.ApiResponse
import unnamed.DailyGuidanceViewModel

/**
 * J8-J13 from the home screen MainActivity opens for a stored session: home shows today's drawn guidance and
 * opens its card; the check-in control draws today's guidance card; the question draft card starts a divination with the kept question, and the
 * header's account and camera buttons open the profile hub and picture divination.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class HomeEntryPointsTest {
	companion object {
		private val backend = LocalBackend()

		@JvmField @ClassRule val backendRule = BackendRule(backend)
	}

	private val app: PelreriaApplication
		get() = ApplicationProvider.getApplicationContext()

	private var run: MainActivityRun? = null

	@After
	fun close() {
		run?.finish()
	}

	/** Signs [phone] in, launches MainActivity and taps the home control labelled [label] once home shows it. */
	private fun tapOnHome(phone: String, label: String): MainActivityRun {
		runBlocking { backendRule.signIn(app.container, phone) }
		val main = MainActivityRun().also { run = it }
		click(waitTimed { labelled(main.root(), label) })
		return main
	}

	/** From home's check-in, draws today's card and waits for it on screen; the server's record. */
	private fun drawFromCheckIn(main: MainActivityRun): DailyGuidanceDataDto {
		click(waitTimed { labelled(main.root(), "抽取今日指引") })
		val held = waitTimed {
			runBlocking { app.container.dailyGuidanceRepository.fetchRecentRecords() as ApiResponse.Success }.data.records.singleOrNull()
		}
		waitTimed { shownTexts(main.root()).takeIf { shown -> shown.any { held.guaDailyGuidance!! in it } } }
		return held
	}

	@Test
	fun theCheckInDrawsTodaysGuidanceCard() {
		val main = tapOnHome("+8613600000004", app.getString(R.string.collection_source_daily_guidance))
		val held = drawFromCheckIn(main)
		assertEquals(DailyGuidanceViewModel.todayDateString(), held.drawDate)
	}

	@Test
	fun homeShowsTodaysDrawnGuidanceAndOpensItsCard() {
		val held = runBlocking {
			backendRule.signIn(app.container, "+8613600000007")
			(app.container.dailyGuidanceRepository.drawDailyGuidance(DailyGuidanceDrawRequestDto(guaPosition = 11)) as ApiResponse.Success).data
		}
		val main = MainActivityRun().also { run = it }

		val shown = waitTimed { shownTexts(main.root()).takeIf { held.guaCardTitle in it && held.guaDailyGuidance in it } }
		assertTrue("shown: $shown", held.drawDate in shown)
		click(waitTimed { labelled(main.root(), held.guaCardTitle!!) })
		waitTimed { shownTexts(main.root()).takeIf { app.getString(R.string.card_draw_flip_hint) in it } }
	}

	@Test
	fun theDraftCardStartsADivinationWithTheKeptQuestion() {
		val question = "我下个月的工作会有变动吗？"
		app.container.homeUiPreferences.setDivinationDraftQuestion(question)

		val main = tapOnHome("+8613600000001", app.getString(R.string.home_divination_draft_content_desc))

		// The flow's own top bar has a history button too: home has gone once its draft card has.
		val shown = waitTimed { shownTexts(main.root()).takeIf { app.getString(R.string.home_divination_draft_content_desc) !in it } }
		assertTrue("shown: $shown", question in shown)
	}

	@Test
	fun theAccountButtonOpensTheProfileHub() {
		val main = tapOnHome("+8613600000002", app.getString(R.string.home_header_account_cd))

		waitTimed { shownTexts(main.root()).firstOrNull { it.startsWith("ID ") } }
	}

	@Test
	fun theCameraButtonOpensPictureDivination() {
		// The dock pins its camera button once the user has pulled down to picture divination.
		app.container.homeUiPreferences.setHasPulledDownToImageDivination(true)
		val main = tapOnHome("+8613600000003", app.getString(R.string.home_header_camera_cd))

		waitTimed { shownTexts(main.root()).takeIf { app.getString(R.string.image_div_camera_permission) in it } }
	}
}
