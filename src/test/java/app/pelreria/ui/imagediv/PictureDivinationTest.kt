package app.pelreria.ui.imagediv

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.stub.LocalBackend
import app.pelreria.ui.MainActivityRun
import app.pelreria.ui.click
import app.pelreria.ui.labelled
import app.pelreria.ui.semanticsRoot
import app.pelreria.ui.shownTexts
import app.pelreria.ui.waitTimed
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * J32 from the home screen's camera button: the camera stand-in takes the picture the setting names, a chosen
 * question divines it on the server, and the answer's share hands a picture to the system's share; without the
 * setting the screen says no camera is available.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class, qualifiers = "zh-rCN")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureDivinationTest {
    companion object {
        private val backend = LocalBackend(startCredits = 100)

        @JvmField @ClassRule val backendRule = BackendRule(backend)
    }

    private val app: PelreriaApplication
        get() = ApplicationProvider.getApplicationContext()

    private var run: MainActivityRun? = null

    @After
    fun close() {
        run?.finish()
        System.clearProperty("pelreria.camera.picture")
    }

    /** Signed in, with the camera permission granted as the screen asks for it: home's camera button opens the screen. */
    private fun openPictureDivination(phone: String): MainActivityRun {
        runBlocking { backendRule.signIn(app.container, phone) }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = MainActivityRun().also { run = it }
        click(waitTimed { labelled(main.root(), app.getString(R.string.home_header_camera_cd)) })
        return main
    }

    /** A one-colour picture in a file, as the camera setting names it. */
    private fun picture(color: Int): String {
        val bitmap = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        return File.createTempFile("picture", ".png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }.path
    }

    /** Takes the picture in [file], chooses the trend question and starts; returns the answer sheet's texts. */
    private fun divine(file: String): List<String> {
        System.setProperty("pelreria.camera.picture", file)
        val main = openPictureDivination("+8613700000001")
        // The progress line runs while the picture is read, so the looper runs by the clock (waitTimed), never to idle.
        waitTimed { labelled(main.root(), "拍照") }.click()
        waitTimed { labelled(main.root(), app.getString(R.string.image_div_question_type_trend)) }.click()
        waitTimed { labelled(main.root(), "起卦")?.takeIf { SemanticsProperties.Disabled !in it.config } }.click()
        val sheet = { semanticsRoot(ShadowDialog.getLatestDialog().window!!.decorView) }
        return waitTimed { ShadowDialog.getLatestDialog()?.let { shownTexts(sheet()) }?.takeIf { app.getString(R.string.card_draw_share) in it } }
    }

    @Test
    fun twoPicturesGiveTwoAnswersAndTheAnswerIsSharedAsAPicture() {
        val first = divine(picture(Color.RED))
        run!!.finish()
        val second = divine(picture(Color.BLUE))
        assertNotEquals(first, second)

        labelled(semanticsRoot(ShadowDialog.getLatestDialog().window!!.decorView), app.getString(R.string.card_draw_share))!!.click()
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
        val main = openPictureDivination("+8613700000002")
        waitTimed { main.root().takeIf { "没有可用的相机" in shownTexts(it) } }
    }
}
