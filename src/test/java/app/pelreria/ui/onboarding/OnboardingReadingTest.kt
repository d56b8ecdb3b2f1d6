package app.pelreria.ui.onboarding

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.stub.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime

/**
 * Onboarding, signed out: name, gender, birth date, time and city entered step by step; a one-second
 * hold computes the reading on the server and the result stage opens with it and the local bazi; another
 * birth date gives another reading.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class, qualifiers = "zh-rCN")
class OnboardingReadingTest {
    companion object {
        private val backend = LocalBackend()

        @JvmField @ClassRule val backendRule = BackendRule(backend)
    }

    @Test
    fun holdOnThePlaceStepOpensTheReading() {
        // Signed out: onboarding comes before sign-in.
        val app = ApplicationProvider.getApplicationContext<PelreriaApplication>()
        val vm = onboardingToThePlaceStep(app)
        assertEquals(OnboardingStage.LocationSelection, vm.state.value.stage)
        assertTrue(vm.canSubmitLocationLongPress())

        val state = hold(vm)
        assertEquals(OnboardingStage.ResultDisplay, state.stage)
        assertEquals(listOf("庚午", "庚辰", "丙寅", "壬辰"), state.heluo!!.pillars)
        assertEquals("Asia/Shanghai", state.birthZoneId)
        assertTrue(state.heluoData!!.preHeavenGua.binary.length == 6)

        val other = hold(onboardingToThePlaceStep(app, LocalDate.of(1984, 11, 23)))
        assertNotEquals(state.destiny to state.heluoData, other.destiny to other.heluoData)
    }

    /** Holds the place step's button for the calculation; returns the result stage's state. */
    private fun hold(vm: OnboardingViewModel): OnboardingUiState {
        vm.beginLongPressCalculation()
        vm.onLongPressHoldStarted()
        waitFor { vm.state.value.takeIf { it.heluoData != null && it.destiny != null } }
        vm.onLongPressHoldEnded()
        vm.allowNavigateToResult()
        return vm.state.value
    }

    /** Runs the main looper (viewModelScope), its clock included, until [get] gives a value. */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}

/** The onboarding view model as its factory builds it, taken through the steps to 小林, female, [birthDate] (1990-05-01 unless told) 08:30, 北京. */
internal fun onboardingToThePlaceStep(app: PelreriaApplication, birthDate: LocalDate = LocalDate.of(1990, 5, 1)): OnboardingViewModel {
    val vm = ViewModelProvider(ViewModelStore(), OnboardingViewModel.factory(app))[OnboardingViewModel::class.java]
    vm.updateUserName("小林")
    vm.updateGender("female")
    vm.moveNext()
    vm.updateBirthDate(birthDate)
    vm.moveNext()
    vm.updateBirthTime(LocalTime.of(8, 30))
    vm.moveNext()
    vm.selectCity(OnboardingPresetCities.INSTANCE.all.first { it.id == "cn_beijing" })
    return vm
}
