/*
 * Drives the phone login form composable through its semantics tree, as a user would, against a
 * local backend. It reads the one-time code the backend issued for the number, types it into the
 * form, and waits until the app container's token store holds an access token. The helpers find
 * nodes by their visible text or hint, then walk up to the nearest ancestor exposing a click or
 * set-text action. Each action is followed by idling the main looper so recomposition settles
 * before the next query.
 */
package app.pelreria.ui.login

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.stub.LocalBackend
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Function0Callback
import unnamed.LoginSections
import unnamed.LoginViewModel
import app.pelreria.ui.waitFor
import app.pelreria.ui.texts
import app.pelreria.ui.semanticsRoot

/**
 * Through the login sheet's phone form (LoginSections.PhoneLoginForm): the number typed, the code
 * sent and typed as the server texted it, "登录" pressed; the session is stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class PhoneLoginFormTest {
    companion object {
        private val backend = LocalBackend()

        /**
         * Registered as a class rule, so the one backend is shared by every test here and is also
         * the one otpFor reads from.
         */
        @JvmField @ClassRule val backendRule = BackendRule(backend)
    }

    @Test
    fun phoneFormSignsIn() {
        val container = ApplicationProvider.getApplicationContext<PelreriaApplication>().container
        // Built over the container's authRepository, so a successful login lands in the same
        // container.tokenStore that is checked at the end.
        val vm = LoginViewModel(container.authRepository)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // collectAsState makes the form recompose on every uiState change; the trailing
            // callback does nothing.
            LoginSections.PhoneLoginForm(vm.uiState.collectAsState().value, vm, FontFamily.Default, Function0Callback { }, currentComposer, 0)
        }
        // Runs the first composition so the semantics tree exists before the enabled check queries
        // it.
        idle()
        // No code can be sent before an 11-digit number starting with 1 is typed.
        assertFalse(enabled(activity, "获取验证码"))

        setText(activity, "请输入手机号", "13800138000")
        click(activity, "获取验证码")
        // The digits are typed without a prefix, but the backend records the code under the +86
        // form, which is the key polled here.
        val code = waitFor { backend.otpFor("+8613800138000") }
        // A positive countdown means the send has completed, so the code field is ready before
        // typing into it.
        waitFor { vm.uiState.value.countdownSeconds.takeIf { it > 0 } }
        setText(activity, "请输入验证码", code)
        click(activity, "登录")
        // waitFor only stops on non-null, so takeIf turns a false answer into null and polling
        // continues until the token appears.
        waitFor { container.tokenStore.hasAccessToken().takeIf { it } }

        assertTrue(container.tokenStore.hasAccessToken())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun root(activity: ComponentActivity): SemanticsNode = semanticsRoot(activity.window.decorView)

    /** The innermost node showing [text] or holding it as its hint, and the nearest node above it with [action]. */
    private fun <T> nodeWith(activity: ComponentActivity, text: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<T>): Pair<SemanticsNode, T> {
        // Searches depth-first and tries children before the node itself, so the deepest node
        // holding the text wins over any ancestor that also contains it.
        fun find(node: SemanticsNode): Pair<SemanticsNode, T>? {
            node.children.forEach { child -> find(child)?.let { return it } }
            if (text in texts(node)) {
                var n: SemanticsNode? = node
                // Climbs from the matching node towards the root and returns the first node
                // carrying the action, for example a button wrapping its own label.
                while (n != null) {
                    n.config.getOrNull(action)?.let { return n!! to it }
                    n = n.parent
                }
            }
            // A match with no ancestor holding the action also gives null, so the search moves on
            // to the next sibling subtree.
            return null
        }
        return find(root(activity)) ?: throw AssertionError("no node for $text")
    }

    private fun enabled(activity: ComponentActivity, text: String): Boolean =
        nodeWith(activity, text, SemanticsActions.OnClick).first.config.getOrNull(SemanticsProperties.Disabled) == null

    private fun click(activity: ComponentActivity, text: String) {
        // Fails with a null pointer if the action has no lambda; idle afterwards lets the click's
        // state changes recompose.
        nodeWith(activity, text, SemanticsActions.OnClick).second.action!!.invoke()
        idle()
    }

    private fun setText(activity: ComponentActivity, hint: String, value: String) {
        // SetText takes an AnnotatedString, so the plain value is wrapped before the action runs.
        nodeWith(activity, hint, SemanticsActions.SetText).second.action!!.invoke(AnnotatedString(value))
        idle()
    }
}
