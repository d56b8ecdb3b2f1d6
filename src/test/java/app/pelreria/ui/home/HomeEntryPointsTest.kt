package app.pelreria.ui.home

import android.content.Intent
import android.graphics.Color as AndroidColor
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.data.remote.dto.DailyGuidanceDataDto
import app.pelreria.data.remote.dto.DailyGuidanceDrawRequestDto
import app.pelreria.stub.LocalBackend
import app.pelreria.ui.MainActivityRun
import app.pelreria.ui.click
import app.pelreria.ui.drawn
import app.pelreria.ui.labelled
import app.pelreria.ui.textField
import app.pelreria.ui.type
import app.pelreria.ui.shownTexts
import app.pelreria.ui.texts
import app.pelreria.ui.waitTimed
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.ApiResponse
import unnamed.CardTheme
import unnamed.DailyGuidanceViewModel

/**
 * From the home screen MainActivity opens for a stored session: home shows today's drawn guidance and
 * opens its card; the check-in control draws today's guidance card, which flips, takes follow-up questions and
 * shares and saves its picture; the question draft card starts a divination with the kept question, and the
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

	/** Draws today's card from check-in and flips it to its title and buttons. */
	private fun drawAndFlip(phone: String): Pair<MainActivityRun, DailyGuidanceDataDto> {
		val main = tapOnHome(phone, app.getString(R.string.collection_source_daily_guidance))
		val held = drawFromCheckIn(main)
		click(waitTimed { labelled(main.root(), app.getString(R.string.card_draw_flip_hint)) })
		waitTimed { shownTexts(main.root()).takeIf { app.getString(R.string.card_draw_share) in it } }
		return main to held
	}

	@Test
	fun theCheckInDrawsTodaysGuidanceCardWhichFlips() {
		val main = tapOnHome("+8613600000004", app.getString(R.string.collection_source_daily_guidance))
		val held = drawFromCheckIn(main)
		assertEquals(DailyGuidanceViewModel.todayDateString(), held.drawDate)
		val save = app.getString(R.string.customer_service_save_to_photos)
		assertFalse(save in shownTexts(main.root()))

		click(waitTimed { labelled(main.root(), app.getString(R.string.card_draw_flip_hint)) })

		val shown = waitTimed { shownTexts(main.root()).takeIf { save in it } }
		assertTrue("shown: $shown", shown.any { held.guaCardTitle!! in it && held.guaName in it })
		assertFalse(app.getString(R.string.card_draw_flip_hint) in shown)
		// The new user's empty date strip reloads once; its reload is not cancelled midway into an error line.
		assertFalse("shown: $shown", shown.any { "left the composition" in it })
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	fun theFlippedCardDrawsShareInItsButtonsColourAndNoTextOverAnother() {
		val (main, held) = drawAndFlip("+8613600000008")
		val picture = drawn(main.controller.get().window.decorView)
		fun textNodes(node: SemanticsNode): List<SemanticsNode> =
			listOfNotNull(node.takeIf { SemanticsProperties.Text in it.config }) + node.children.flatMap { textNodes(it) }
		// The card's texts: those under the nearest node holding both 分享 and the card's large title.
		var card = labelled(main.root(), app.getString(R.string.card_draw_share))!!
		while (held.guaCardTitle !in texts(card)) card = card.parent!!
		val texts = textNodes(card)
		// 分享's word is drawn in its button's black, on the button's white.
		val share = texts.single { it.config[SemanticsProperties.Text].single().text == app.getString(R.string.card_draw_share) }.boundsInWindow
		assertTrue((share.left.toInt() until share.right.toInt()).any { x ->
			(share.top.toInt() until share.bottom.toInt()).any { y -> picture.getPixel(x, y).let { AndroidColor.red(it) + AndroidColor.green(it) + AndroidColor.blue(it) < 150 } }
		})
		texts.forEachIndexed { i, a ->
			texts.drop(i + 1).forEach { b -> assertFalse("${a.config[SemanticsProperties.Text]} over ${b.config[SemanticsProperties.Text]}", a.boundsInWindow.overlaps(b.boundsInWindow)) }
		}
	}

	@Test
	fun twoFollowupsAreAnsweredOnTheCardAndAnEmptyOneIsRefused() {
		val (main, held) = drawAndFlip("+8613600000005")
		click(waitTimed { labelled(main.root(), "追问") })

		click(waitTimed { labelled(main.root(), "发送") })
		for (question in listOf("今天适合谈合作吗？", "下午出门顺利吗？")) {
			// The card's field sits beside its send button (home's draft card has a field too).
			waitTimed { labelled(main.root(), "发送")?.parent?.let { textField(it) } }.type(question)
			click(waitTimed { labelled(main.root(), "发送") })
			waitTimed { shownTexts(main.root()).takeIf { shown -> shown.any { "就「$question」" in it } } }
		}

		val history = runBlocking { app.container.dailyGuidanceRepository.getDailyGuidanceFollowupHistory(held.id!!) as ApiResponse.Success }
		assertEquals(listOf("今天适合谈合作吗？", "下午出门顺利吗？"), history.data.followupHistory.map { it.question })
	}

	@Test
	fun theCardIsSharedAsARenderedPictureAndSaved() {
		val (main, _) = drawAndFlip("+8613600000006")
		val activity = shadowOf(main.controller.get())
		val resolver = shadowOf(main.controller.get().contentResolver)

		click(waitTimed { labelled(main.root(), app.getString(R.string.card_draw_share)) })
		val chooser = waitTimed { activity.nextStartedActivity }
		val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
		assertEquals(Intent.ACTION_SEND, share.action)
		assertEquals("image/jpeg", share.type)
		assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java) != null)

		// Under Robolectric the save is seen as the media-store insert it makes (the share saved one first).
		click(waitTimed { labelled(main.root(), app.getString(R.string.customer_service_save_to_photos)) })
		waitTimed { shownTexts(main.root()).takeIf { app.getString(R.string.toast_saved_to_album) in it } }
		val inserts = resolver.insertStatements.map { it.uri }
		assertEquals(listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), inserts)
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	fun homeShowsTodaysDrawnGuidanceAndOpensItsCard() {
		val held = runBlocking {
			backendRule.signIn(app.container, "+8613600000007")
			(app.container.dailyGuidanceRepository.drawDailyGuidance(DailyGuidanceDrawRequestDto(guaPosition = 11)) as ApiResponse.Success).data
		}
		val main = MainActivityRun().also { run = it }

		val shown = waitTimed { shownTexts(main.root()).takeIf { held.guaCardTitle in it && held.guaDailyGuidance in it } }
		assertTrue("shown: $shown", held.drawDate in shown)
		// Drawn, the guidance sits on its card's paper colour (10 dp inside the card's left edge).
		val card = waitTimed { labelled(main.root(), held.guaCardTitle!!) }
		val picture = drawn(main.controller.get().window.decorView)
		val inset = 10 * app.resources.displayMetrics.density
		assertEquals(CardTheme.Paper.backgroundArgb.toInt(), picture.getPixel((card.boundsInWindow.left + inset).toInt(), card.boundsInWindow.center.y.toInt()))
		click(card)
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
