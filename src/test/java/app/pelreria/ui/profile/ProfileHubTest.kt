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
import app.pelreria.ui.MainActivityRun
import app.pelreria.ui.tap
import app.pelreria.ui.waitFor
import app.pelreria.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import unnamed.ApiSuccess
import java.util.Base64

/**
 * J37: the profile hub shows the signed-in account (its short id) and its credits from the server. From MainActivity
 * (home's account button): J39 the hub shows my invitation stats and binds someone's code, J40 it shows the state
 * of my shared screenshot.
 */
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

    private val app: PelreriaApplication
        get() = ApplicationProvider.getApplicationContext()

    /** Starts MainActivity signed in and opens the profile hub from home's account button. */
    private fun openHub(run: (MainActivityRun) -> Unit) {
        val main = MainActivityRun()
        try {
            tap(main.root, app.getString(R.string.home_header_account_cd))
            run(main)
        } finally {
            main.finish()
        }
    }

    @Test
    fun aBoundInvitationCodeRewardsBothAndTheStatsShow() {
        val inviter = runBlocking {
            backendRule.signIn(app.container, "+8613800000032")
            (app.container.accountEngagementRepository.getInvitationStats() as ApiSuccess).data.invitation_code
        }
        runBlocking { backendRule.signIn(app.container, "+8613800000033") }
        val mine = runBlocking { (app.container.accountEngagementRepository.getInvitationStats() as ApiSuccess).data.invitation_code }
        openHub { main ->
            waitFor { texts(main.root()).takeIf { "我的邀请码：$mine" in it && "已邀请 0/10，获得 0 积分" in it } }
            val field = waitFor { editable(main.root()) }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(inviter))
            tap(main.root, "绑定")
            waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(R.string.invitation_bind_done) } }
            waitFor<Any> { texts(main.root()).takeIf { "当前余额：${25 + LocalBackend.INVITE_REWARD}次" in it && editable(main.root()) == null } }
        }
        runBlocking { backendRule.signIn(app.container, "+8613800000032") }
        val stats = runBlocking { app.container.accountEngagementRepository.getInvitationStats() as ApiSuccess }.data
        assertEquals(1, stats.invited_count)
    }

    @Test
    fun theHubShowsTheSharedScreenshotsReview() {
        runBlocking {
            backendRule.signIn(app.container, "+8613800000034")
            // The app has no screen that uploads the screenshot (nothing calls this): the test sends it.
            val png = Base64.getEncoder().encodeToString(byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47))
            assertTrue(app.container.accountEngagementRepository.uploadSocialShareImageBase64(png) is ApiSuccess)
        }
        openHub { main -> waitFor<Any> { texts(main.root()).takeIf { "分享截图：pending" in it } } }
    }

    private fun editable(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { editable(it) }
}
