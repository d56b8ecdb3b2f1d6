package unnamed

import app.pelreria.ui.shownDialogRoot
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.MainActivity
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.data.repository.DivineOutcome
import app.pelreria.data.repository.IdentifyOutcome
import app.pelreria.stub.LocalBackend
import app.pelreria.ui.MainActivityRun
import app.pelreria.ui.click
import app.pelreria.ui.clickTarget
import app.pelreria.ui.drawn
import app.pelreria.ui.semanticsRoot
import app.pelreria.ui.shownTexts
import app.pelreria.ui.texts
import app.pelreria.ui.waitTimed
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Base64

/**
 * Picture divination from MainActivity against the local backend: from the home screen's camera button,
 * the camera stand-in takes the picture the setting names (the window draws it), a chosen question divines it on the server and the
 * answer's share hands a picture to the system's share; without the setting the screen says no camera is
 * available. A past one opens from the history's picture tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageDivinationTest {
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

	/** Signs [phone] in and starts the app (on home). */
	private fun start(phone: String) {
		runBlocking { backendRule.signIn(app.container, phone) }
		main = MainActivityRun()
	}

	/** Taps the control showing [label], once it shows. */
	private fun tap(label: String) = waitTimed { clickTarget(root, label) }.click()

	@After
	fun close() {
		main.finish()
		System.clearProperty("pelreria.camera.picture")
	}

	/** Signed in, with the camera permission granted as the screen asks for it: home's camera button opens picture divination. */
	private fun openPictureDivination(phone: String) {
		shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
		// The home dock pins its camera button once the user has pulled down to picture divination.
		app.container.homeUiPreferences.setHasPulledDownToImageDivination(true)
		start(phone)
		tap(app.getString(R.string.home_header_camera_cd))
	}

	/** A one-colour picture in a file, as the camera setting names it. */
	private fun picture(color: Int): String {
		val bitmap = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
		return File.createTempFile("picture", ".png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }.path
	}

	/** The texts of the sheet open over the screen, if one is. */
	private fun sheetTexts(): List<String>? =
		shownDialogRoot()?.let { shownTexts(it) }

	/** Draws the activity's window, as a phone does each frame: whether the one-colour picture of [color] shows in it, under the screen's veil or not. */
	private fun drawnShows(color: Int): Boolean {
		val picture = drawn(main.controller.get().window.decorView)
		fun channels(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c))
		val lit = channels(color).map { it > 0 }
		return (0 until picture.height step 4).any { y ->
			(0 until picture.width step 4).any { x -> channels(picture.getPixel(x, y)).zip(lit).all { (value, on) -> if (on) value > 100 else value < 16 } }
		}
	}

	/**
	 * The stand-in camera takes a one-colour picture of [color]; the trend question is chosen and started. The window
	 * draws the picture once taken and under the answer. Returns the answer sheet's texts.
	 */
	private fun divine(color: Int): List<String> {
		System.setProperty("pelreria.camera.picture", picture(color))
		openPictureDivination("+8613600000001")
		tap("拍照")
		waitTimed { true.takeIf { drawnShows(color) } }
		tap(app.getString(R.string.image_div_question_type_trend))
		waitTimed { clickTarget(root, "起卦")?.takeIf { SemanticsProperties.Disabled !in it.config } }.click()
		return waitTimed { sheetTexts()?.takeIf { app.getString(R.string.card_draw_share) in it } }.also { assertTrue(drawnShows(color)) }
	}

	@Test
	fun twoPicturesGiveTwoAnswersAndTheAnswerIsSharedAsAPicture() {
		val first = divine(Color.RED)
		main.finish()
		val second = divine(Color.BLUE)
		assertNotEquals(first, second)
		// Each sheet shows the server's answer for its picture (the list is newest first).
		val answers = runBlocking { app.container.historyRepository.getImageDivinationRecordList() }.data!!.records!!.map { it.simple_answer }
		assertEquals(2, answers.size)
		assertTrue(answers[0] in second && answers[1] in first)

		clickTarget(semanticsRoot(ShadowDialog.getLatestDialog().window!!.decorView), app.getString(R.string.card_draw_share))!!.click()
		val chooser = waitTimed { shadowOf(app).nextStartedActivity }
		assertEquals(Intent.ACTION_CHOOSER, chooser.action)
		@Suppress("DEPRECATION")
		val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
		assertEquals("image/jpeg", send.type)
		@Suppress("DEPRECATION")
		assertEquals("app.pelreria.fileprovider", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
	}

	@Test
	fun withoutTheSettingTheScreenSaysNoCameraIsAvailable() {
		openPictureDivination("+8613600000003")
		waitTimed { root.takeIf { "没有可用的相机" in shownTexts(it) } }
	}

	@Test
	fun aPastPictureDivinationOpensFromTheHistory() {
		start("+8613600000002")
		val explanation = runBlocking {
			val image = Base64.getEncoder().encodeToString(ByteArray(64) { (it * 7).toByte() })
			val id = (app.container.imageDivinationRepository.identifyImage(image, 1_700_000_000_000L, 480) as IdentifyOutcome.Success).imagedivId
			(app.container.imageDivinationRepository.divine(id, "事业") as DivineOutcome.Success).data
		}
		tap(app.getString(R.string.home_header_history_cd))
		tap(app.getString(R.string.history_tab_image))
		tap(explanation.simple_answer!!)
		waitTimed { texts(root).takeIf { explanation.full_explanation in it } }
	}
}
