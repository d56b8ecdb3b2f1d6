package app.pelreria

import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.pelreria.stub.LocalBackend
import app.pelreria.ui.findRoot
import app.pelreria.ui.semanticsRoot
import app.pelreria.ui.texts
import app.pelreria.ui.waitFor
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * MainActivity starts on the splash route, which goes to the login screen without a session and to the
 * home screen with a stored one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class StartTest {
    companion object {
        @JvmField @ClassRule val backendRule = BackendRule(LocalBackend())
    }

    private val app: PelreriaApplication
        get() = ApplicationProvider.getApplicationContext()

    @Test
    fun withoutASessionTheLoginScreenShows() {
        val root = start()
        val texts = waitFor { texts(root()).takeIf { app.getString(R.string.welcome_start_button) in it } }

        assertTrue(app.getString(R.string.login_title) in texts)
        assertTrue(app.getString(R.string.login_skip_to_signin) in texts)
    }

    @Test
    fun withAStoredSessionTheHomeScreenShows() {
        runBlocking { backendRule.signIn(app.container, "+8613800000009") }
        assertTrue(app.container.tokenStore.hasAccessToken())

        val root = start()

        waitFor { app.getString(R.string.home_header_history_cd).takeIf { it in descriptions(root()) } }
        assertFalse(app.getString(R.string.welcome_start_button) in texts(root()))
    }

    private lateinit var controller: ActivityController<MainActivity>

    /** Ends the activity and runs its last frames: Compose work left pending on the main looper stalls later tests. */
    @After
    fun finish() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Launches MainActivity; the splash route's effect then navigates. */
    private fun start(): () -> SemanticsNode {
        // Animations off, as on a test device: the login title's endless glow would keep the looper busy.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Compose lays out a new route on the next draw, which Robolectric never makes: lay out before reading.
        return { findRoot(activity.window.decorView)!!.measureAndLayoutForTest(); semanticsRoot(activity.window.decorView) }
    }

    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descriptions(it) }
}
