package app.pelreria.ui.settings

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.shadows.ShadowDialog
import unnamed.AccountSettingsScreenKt
import app.pelreria.ui.texts
import app.pelreria.ui.semanticsRoot

/** The settings screen shows the account's short id; deleting the account there removes it on the server and leaves the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class AccountSettingsTest {
    companion object {
        private val backend = LocalBackend(startCredits = 5)

        @JvmField @ClassRule val backendRule = BackendRule(backend)
    }

    @Test
    fun deletingTheAccountFromSettingsRemovesItAndLeaves() {
        val app = ApplicationProvider.getApplicationContext<PelreriaApplication>()
        val phone = "+8613800000041"
        val userId = runBlocking { backendRule.signIn(app.container, phone) }
        var exited = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AccountSettingsScreenKt.AccountSettingsScreen(app, { Unit }, { exited = true; Unit }, Modifier, currentComposer, 0) }

        val screen = { semanticsRoot(activity.window.decorView) }
        waitFor { texts(screen()).contains(userId.take(8)) }
        click(screen(), "注销账号")
        val dialog = { semanticsRoot(ShadowDialog.getLatestDialog().window!!.decorView) }
        waitFor { ShadowDialog.getLatestDialog() != null && texts(dialog()).contains("确认注销") }
        click(dialog(), "确认注销")
        waitFor { exited }

        // The server no longer knows the account: the same phone signs in as a new one.
        val again = runBlocking { backendRule.signIn(app.container, phone) }
        assertTrue(again != userId)
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun click(root: SemanticsNode, label: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull { find(it) } ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }
        find(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
