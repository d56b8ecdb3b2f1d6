/*
 * Tests LoginViewModel directly, without UI, against a local backend started fresh for each test.
 * viewModel() starts that backend, builds a TokenStore and a client pointed at the backend's URL,
 * and wraps both in an AuthRepository. The tests feed digits and a code through the view model's
 * methods and read uiState, the events flow and the token store. The correct code comes from the
 * backend, and the wrong-code case derives a code guaranteed to differ from it.
 */
package app.pelreria.ui.login

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.pelreria.data.local.TokenStore
import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.repository.AuthRepository
import app.pelreria.keystore.AndroidKeyStoreStandIn
import app.pelreria.stub.LocalBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthInterceptor
import unnamed.LazyInitializer
import unnamed.LazySerializer
import unnamed.LoginViewModel
import unnamed.mx2
import unnamed.nx2
import unnamed.oo
import unnamed.p91
import unnamed.v22
import app.pelreria.ui.waitFor

/**
 * Phone sign-in: digits typed, code sent, code from the SMS typed, verified; the session is
 * stored and the success event follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneLoginTest {
    /**
     * A new instance per test, so each test starts its own backend and stops it in stop().
     */
    private val backend = LocalBackend()
    /**
     * Assigned only inside viewModel(), so a test must call that before any assertion reads it.
     */
    private lateinit var tokenStore: TokenStore

    @After
    fun stop() = backend.stop()

    @Test
    fun phoneCodeSignsIn() {
        val vm = viewModel()
        vm.onPhoneDigitsChange("13800138000")
        vm.sendOtp()
        val code = waitFor { backend.otpFor("+8613800138000") }
        waitFor { vm.uiState.value.countdownSeconds.takeIf { it > 0 } }
        vm.onOtpChange(code)
        var signedIn = false
        // Unconfined starts the collector at once, up to its suspension in first(), so it is
        // subscribed before verifyOtp emits the success event.
        CoroutineScope(Dispatchers.Unconfined).launch { vm.events.first(); signedIn = true }
        vm.verifyOtp()
        waitFor { signedIn.takeIf { it } }

        val state = vm.uiState.value
        assertFalse(state.isSubmitting)
        assertNull(state.errorMessage)
        assertTrue(tokenStore.hasAccessToken())
        // The phone is kept as the eleven digits typed, while the backend keyed the code under
        // +86.
        assertEquals("13800138000", state.phone)
    }

    /** A wrong code leaves the user signed out with the server's message shown. */
    @Test
    fun wrongCodeShowsTheError() {
        val vm = viewModel()
        vm.onPhoneDigitsChange("13800138000")
        vm.sendOtp()
        val code = waitFor { backend.otpFor("+8613800138000") }
        // Picks any code unequal to the real one: if the real code is 000000, 111111 is sent,
        // otherwise 000000.
        vm.onOtpChange(if (code == "000000") "111111" else "000000")
        vm.verifyOtp()
        val error = waitFor { vm.uiState.value.errorMessage }

        assertEquals("验证码错误或已过期", error)
        assertFalse(vm.uiState.value.isSubmitting)
        assertFalse(tokenStore.hasAccessToken())
    }

    private fun viewModel(): LoginViewModel {
        // The URL returned here is both published as the pelreria.baseUrl system property and
        // passed to the client at 334.
        val baseUrl = backend.start(port = 0)
        System.setProperty("pelreria.baseUrl", baseUrl)
        // Called before the TokenStore is constructed.
        AndroidKeyStoreStandIn.install()
        tokenStore = TokenStore(ApplicationProvider.getApplicationContext())
        val builder = mx2()
        // The interceptor shares the tokenStore the assertions read.
        builder.c.add(AuthInterceptor(tokenStore))
        val proto = oo(10)
        proto.e(baseUrl)
        proto.b = nx2(builder)
        proto.d.add(p91(v22.F("application/json"), LazySerializer(v22.f(LazyInitializer(3)))))
        // The built object is cast to PelreriaApi, so the repository talks to the local backend
        // over HTTP.
        return LoginViewModel(AuthRepository(proto.f().u() as PelreriaApi, tokenStore))
    }
}
