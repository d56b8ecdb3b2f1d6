package app.pelreria.ui.login

import app.pelreria.ui.shownDialogRoot
import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.stub.LocalBackend
import app.pelreria.ui.MainActivityRun
import app.pelreria.ui.click
import app.pelreria.ui.labelled
import app.pelreria.ui.shownTexts
import app.pelreria.ui.waitTimed
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast

/**
 * From the login screen MainActivity opens without a session: 使用 Google 登录 starts Google's sign-in
 * activity for a result. That activity is a host: the test hands back what it answers (a cancel, then a
 * signed-in account with an ID token) through ShadowActivity.receiveResult.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class GoogleLoginTest {
    companion object {
        @JvmField @ClassRule val backendRule = BackendRule(LocalBackend())
    }

    private val app: PelreriaApplication
        get() = ApplicationProvider.getApplicationContext()

    private var run: MainActivityRun? = null

    @After
    fun close() {
        run?.finish()
    }

    /** Taps 使用 Google 登录 in the open sign-in sheet; returns the sign-in request it started. */
    private fun tapGoogle(main: MainActivityRun): ShadowActivity.IntentForResult {
        click(waitTimed { shownDialogRoot()?.let { labelled(it, app.getString(R.string.login_with_google)) } })
        return waitTimed { shadowOf(main.controller.get()).nextStartedActivityForResult }
    }

    @Test
    fun aCancelShowsTheFailureAndAnAccountSignsIn() {
        val main = MainActivityRun().also { run = it }
        click(waitTimed { labelled(main.root(), app.getString(R.string.login_skip_to_signin)) })

        val cancelled = tapGoogle(main)
        assertEquals(SignInHubActivity::class.java.name, cancelled.intent.component!!.className)
        // What SignInHubActivity answers when the user backs out.
        shadowOf(main.controller.get()).receiveResult(cancelled.intent, Activity.RESULT_CANCELED,
            Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)))
        assertEquals("Google sign-in failed (12501)", waitTimed { ShadowToast.getTextOfLatestToast() })
        assertFalse(app.container.tokenStore.hasAccessToken())

        val request = tapGoogle(main)
        // GoogleSignInAccount's own factory (shrunk name): id, ID token, email, then display fields.
        val account = GoogleSignInAccount.zaa("g-1001", "google-account-1001", "lin@example.com", "小林", null, null, null, 0L, "g-1001", emptySet<Scope>())
        shadowOf(main.controller.get()).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))

        waitTimed { main.root().takeIf { app.getString(R.string.home_header_history_cd) in shownTexts(it) } }
    }
}
