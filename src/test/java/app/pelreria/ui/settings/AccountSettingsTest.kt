/*
 * Tests the account settings screen against one LocalBackend, held by a class rule that every test
 * shares. The deletion test hosts the settings composable alone in a bare ComponentActivity and
 * watches its leave callback. The other tests reach settings inside MainActivityRun through
 * openSettings, which finishes the activity afterwards. All waiting goes through waitFor, which
 * runs the main looper while it polls.
 */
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
import app.pelreria.ui.MainActivityRun
import app.pelreria.ui.tap
import app.pelreria.R
import android.content.ClipboardManager
import android.provider.Settings
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import unnamed.ApiResponse

/**
 * The settings screen shows the account's short id; deleting the account there removes it on the server and leaves
 * the screen. From MainActivity (home, profile hub, settings): the id is copied, the timezone and version
 * show, language opens the system's language settings, feedback its dialog; signing out goes back to login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class AccountSettingsTest {
    /**
     * Every test shares this backend, so each one signs in its own phone number and gets a new
     * account with five credits.
     */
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
        // Only the second callback sets exited, and the test waits for that after confirming.
        activity.setContent { AccountSettingsScreenKt.AccountSettingsScreen(app, { Unit }, { exited = true; Unit }, Modifier, currentComposer, 0) }

        val screen = { semanticsRoot(activity.window.decorView) }
        // The screen shows the id's first eight characters, so seeing them means the account has
        // loaded.
        waitFor { texts(screen()).contains(userId.take(8)) }
        click(screen(), "注销账号")
        // The dialog draws in its own window, so its nodes come from that window's decor view.
        val dialog = { semanticsRoot(ShadowDialog.getLatestDialog().window!!.decorView) }
        // The null check must come first, because with no dialog shown dialog() would throw.
        waitFor { ShadowDialog.getLatestDialog() != null && texts(dialog()).contains("确认注销") }
        click(dialog(), "确认注销")
        waitFor { exited }

        // The server no longer knows the account: the same phone signs in as a new one.
        val again = runBlocking { backendRule.signIn(app.container, phone) }
        assertTrue(again != userId)
    }

    private val app: PelreriaApplication
        get() = ApplicationProvider.getApplicationContext()

    /** Signs [phone] in, starts MainActivity on home and goes through the profile hub to the settings; returns the account id. */
    private fun openSettings(phone: String, run: (String, MainActivityRun) -> Unit) {
        val userId = runBlocking { backendRule.signIn(app.container, phone) }
        val main = MainActivityRun()
        try {
            tap(main.root, app.getString(R.string.home_header_account_cd))
            tap(main.root, app.getString(R.string.account_language_settings))
            waitFor { texts(main.root()).contains(userId.take(8)) }
            run(userId, main)
        } finally {
            // This runs even when run throws, so no activity is left over for the next test.
            main.finish()
        }
    }

    @Test
    fun settingsCopyTheIdShowTimezoneAndVersionAndOpenLanguageAndFeedback() = openSettings("+8613800000043") { userId, main ->
        val me = runBlocking { app.container.authRepository.fetchCurrentUser() } as ApiResponse.Success
        // The timezone is read from the server for this user, so the check holds whatever timezone
        // the account has; the cast throws if the result is not a success.
        val timezone = me.data.data!!["timezone"]!!.jsonPrimitive.content
        waitFor { texts(main.root()).containsAll(listOf(timezone, "1.0")) }

        tap(main.root, app.getString(R.string.account_user_id_label))
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip
        assertEquals(userId.take(8), clip?.getItemAt(0)?.text?.toString())
        assertEquals(app.getString(R.string.account_user_id_copied), ShadowToast.getTextOfLatestToast())

        tap(main.root, app.getString(R.string.account_language_setting))
        // This takes the next started intent from Robolectric's record, or null when none was
        // started.
        val started = shadowOf(app).nextStartedActivity
        assertTrue("${started?.action}", started?.action in listOf(Settings.ACTION_APP_LOCALE_SETTINGS, Settings.ACTION_LOCALE_SETTINGS))

        tap(main.root, app.getString(R.string.account_feedback))
        // The feedback dialog is known by its save-to-photos text; while no dialog exists the
        // check is false.
        waitFor { ShadowDialog.getLatestDialog()?.let { app.getString(R.string.customer_service_save_to_photos) in texts(semanticsRoot(it.window!!.decorView)) } == true }
    }

    @Test
    fun signingOutFromSettingsClearsTheSessionAndShowsLogin() = openSettings("+8613800000045") { _, main ->
        tap(main.root, app.getString(R.string.account_sign_out))
        waitFor { app.getString(R.string.login_title) in texts(main.root()) }
        assertFalse(app.container.tokenStore.hasAccessToken())
    }

    /**
     * This polls for up to ten seconds. Each round runs the main looper's pending work so
     * recompositions land, then sleeps 20 ms so background threads such as the backend's can
     * progress. The final assertTrue fails the test on timeout.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun click(root: SemanticsNode, label: String) {
        // Children are searched before the node itself, so the deepest clickable node whose texts
        // hold label wins over a clickable container.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull { find(it) } ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }
        // This throws NullPointerException when no such node exists or its click action has no
        // handler.
        find(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
