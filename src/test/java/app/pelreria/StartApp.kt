package app.pelreria

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.pelreria.keystore.AndroidKeyStoreStandIn
import app.pelreria.stub.LocalBackend
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README "Start"): the local backend stand-in, MainActivity under Robolectric with native
 * graphics, and a PNG of what it shows, written to the file the system property start.screenshot names
 * (default target/start.png). Run with -Dtest=StartApp; it is skipped in the ordinary test run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val target = System.getProperty("start.screenshot")
        assumeTrue("run by the start command (-Dstart.screenshot=FILE)", target != null)
        val backend = LocalBackend()
        System.setProperty("pelreria.baseUrl", backend.start())
        AndroidKeyStoreStandIn.install()
        // Animations off, as on a test device: the login title's endless glow would keep the looper busy.
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<PelreriaApplication>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File(target).absoluteFile
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("start: screenshot of MainActivity written to $file")
        } finally {
            backend.stop()
        }
    }
}
