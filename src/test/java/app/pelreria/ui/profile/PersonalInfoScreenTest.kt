package app.pelreria.ui.profile

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.stub.LocalBackend
import app.pelreria.ui.findRoot
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApiResponse
import unnamed.OnboardingBaziActions
import unnamed.OnboardingBaziViewModel
import unnamed.OnboardingScreenKt2
import java.time.LocalDate

/** The personal info screen redraws with a birth date set in its view model, card carousel included. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class PersonalInfoScreenTest {
    companion object {
        private val backend = LocalBackend()

        @JvmField @ClassRule val backendRule = BackendRule(backend)
    }

    @Test
    fun birthDateSetInTheViewModelShows() {
        val app = ApplicationProvider.getApplicationContext<PelreriaApplication>()
        runBlocking {
            val phone = "+8613800000072"
            app.container.authRepository.sendPhoneOtp(phone)
            assertTrue(app.container.authRepository.verifyPhoneOtp(phone, backend.otpFor(phone)!!) is ApiResponse.Success)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { OnboardingScreenKt2.PersonalInfoScreen(app, {}, Modifier, currentComposer, 0) }
        val screen = { texts(findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode) }

        val vm = ViewModelProvider(activity)[OnboardingBaziViewModel::class.java]
        waitFor { !vm.state.value.loading && "姓名" in screen() }
        // A birth date gives the bazi card, so the card carousel (a pager) is drawn with the new fields.
        OnboardingBaziActions.updateBirthDate(vm, LocalDate.of(1990, 5, 1))
        waitFor { "1990-05-01" in screen() }
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
