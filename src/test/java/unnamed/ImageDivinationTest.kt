package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsNode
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
import app.pelreria.ui.texts
import app.pelreria.ui.waitTimed
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Base64

/**
 * Picture divination from MainActivity against the local backend: a photo taken through the system
 * camera (Robolectric's activity shadow hands the picture back) is identified and divined on the
 * chosen question (J32); a past one opens from the history's picture tab (J33).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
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
	}

	@Test
	fun aPhotoTakenIsIdentifiedAndDivinedOnTheChosenQuestion() {
		shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
		// The home dock pins its camera button once the user has pulled down to picture divination.
		app.container.homeUiPreferences.setHasPulledDownToImageDivination(true)
		start("+8613600000001")
		tap(app.getString(R.string.home_header_camera_cd))
		tap("拍照")

		val camera = shadowOf(main.controller.get())
		val request = waitTimed { camera.nextStartedActivityForResult }
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
		val photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(120, 80, 40)) }
		camera.receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))

		tap(app.getString(R.string.image_div_question_type_luck))
		tap("起卦")
		val answer = waitTimed { runBlocking { app.container.historyRepository.getImageDivinationRecordList() }.data?.records?.singleOrNull()?.simple_answer }
		waitTimed { texts(root).takeIf { answer in it } }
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
