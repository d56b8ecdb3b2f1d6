package app.pelreria.ui.profile

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.stub.LocalBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.MainScreenHost
import app.pelreria.ui.texts
import app.pelreria.ui.semanticsRoot

/** J37: the profile hub shows the signed-in account (its short id) and its credits from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class ProfileHubTest {
    companion object {
        private val backend = LocalBackend(startCredits = 25)

        @JvmField @ClassRule val backendRule = BackendRule(backend)
    }

    @Test
    fun theHubShowsTheAccountAndItsCredits() {
        val app = ApplicationProvider.getApplicationContext<PelreriaApplication>()
        val phone = "+8613800000031"
        val userId = runBlocking { backendRule.signIn(app.container, phone) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MainScreenHost.MainScreen(app, {}, {}, {}, {}, {}, {}, Modifier) }

        val expected = listOf("ID ${userId.take(8)}", "当前余额：25次")
        val deadline = System.currentTimeMillis() + 10_000
        var shown = emptyList<String>()
        while (!shown.containsAll(expected) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            shown = texts(semanticsRoot(activity.window.decorView))
        }
        assertTrue("shown: $shown", shown.containsAll(expected))
    }
}
