package app.pelreria.ui.profile

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.stub.LocalBackend
import app.pelreria.ui.semanticsRoot
import app.pelreria.ui.clickTarget
import app.pelreria.ui.tap
import app.pelreria.ui.texts
import app.pelreria.ui.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.OnboardingBaziActions
import unnamed.OnboardingBaziViewModel
import unnamed.OnboardingScreenKt2
import java.time.LocalDate

/**
 * The personal info screen redraws with a birth date set in its view model, card carousel included; a saved
 * profile leaves nothing to update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class PersonalInfoScreenTest {
    companion object {
        @JvmField @ClassRule val backendRule = BackendRule(LocalBackend())
    }

    /** Signs [phone] in and shows the personal info screen until its profile has loaded; returns its root and view model. */
    private fun openScreen(phone: String): Pair<() -> SemanticsNode, OnboardingBaziViewModel> {
        val app = ApplicationProvider.getApplicationContext<PelreriaApplication>()
        runBlocking { backendRule.signIn(app.container, phone) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { OnboardingScreenKt2.PersonalInfoScreen(app, {}, Modifier, currentComposer, 0) }
        val root = { semanticsRoot(activity.window.decorView) }
        val vm = ViewModelProvider(activity)[OnboardingBaziViewModel::class.java]
        waitFor { true.takeIf { !vm.state.value.loading && "姓名" in texts(root()) } }
        return root to vm
    }

    @Test
    fun birthDateSetInTheViewModelShows() {
        val (root, vm) = openScreen("+8613800000072")
        val screen = { texts(root()) }
        // A birth date gives the bazi card, so the card carousel (a pager) is drawn with the new fields.
        OnboardingBaziActions.updateBirthDate(vm, LocalDate.of(1990, 5, 1))
        waitFor { true.takeIf { "1990-05-01" in screen() } }
    }

    @Test
    fun aSavedProfileWithoutTrueSolarTimeLeavesNothingToUpdate() {
        val (root, vm) = openScreen("+8613800000073")
        OnboardingBaziActions.updateBirthDate(vm, LocalDate.of(1990, 5, 1))
        OnboardingBaziActions.updateGender(vm, "male")

        tap(root, "更新")
        waitFor { true.takeIf { vm.state.value.originalBirthDate == LocalDate.of(1990, 5, 1) && !vm.state.value.isSaving } }
        // Saved with true solar time off, the form holds no change: 更新 no longer takes a tap.
        assertTrue(SemanticsProperties.Disabled in waitFor { clickTarget(root(), "更新") }.config)
    }
}
