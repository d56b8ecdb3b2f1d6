package app.pelreria.ui.onboarding

import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.data.local.OnboardingDraftPayload
import app.pelreria.stub.LocalBackend
import app.pelreria.ui.MainActivityRun
import app.pelreria.ui.click
import app.pelreria.ui.findRoot
import app.pelreria.ui.semanticsRoot
import app.pelreria.ui.labelled
import app.pelreria.ui.shownTexts
import app.pelreria.ui.typeInto
import app.pelreria.ui.waitTimed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate
import org.robolectric.shadows.ShadowDialog
import unnamed.LoginViewModel
import unnamed.ScreenViewModelFactory

/**
 * From the welcome screen: "start" opens onboarding (and its back returns to the welcome screen),
 * the profile typed in its steps is kept in the onboarding draft, the hold on the place step shows the
 * reading signed out, and signing in from the result (after a wrong code) carries the birth data to the
 * account and finishes onboarding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class, qualifiers = "zh-rCN-w411dp-h891dp")
class OnboardingSignUpTest {
    companion object {
        private val backend = LocalBackend()

        @JvmField @ClassRule val backendRule = BackendRule(backend)
    }

    private val app: PelreriaApplication
        get() = ApplicationProvider.getApplicationContext()

    private var run: MainActivityRun? = null

    @After
    fun close() {
        run?.finish()
    }

    /** Launches MainActivity signed out and taps the welcome screen's "start"; returns the run on the name step. */
    private fun startOnboarding(): MainActivityRun {
        val main = MainActivityRun().also { run = it }
        click(waitTimed { labelled(main.root(), app.getString(R.string.welcome_start_button)) })
        waitTimed { main.root().takeIf { app.getString(R.string.personal_info_name) in shownTexts(it) } }
        return main
    }

    /** Taps the step's "next" and waits for the next step's title. */
    private fun next(main: MainActivityRun, title: Int) {
        click(labelled(main.root(), app.getString(R.string.onboarding_next))!!)
        waitTimed { main.root().takeIf { app.getString(title) in shownTexts(it) } }
    }

    @Test
    fun startOpensOnboardingAndItsBackReturnsToTheWelcomeScreen() {
        val main = startOnboarding()
        assertTrue(app.getString(R.string.onboarding_gender_female) in shownTexts(main.root()))

        click(labelled(main.root(), app.getString(R.string.onboarding_back))!!)

        val shown = waitTimed { shownTexts(main.root()).takeIf { app.getString(R.string.welcome_start_button) in it } }
        assertFalse(app.getString(R.string.home_header_history_cd) in shown)
    }

    /** From the welcome screen through the steps: 小林, female, the wheels' date and time, 北京. */
    private fun toThePlaceStep(): MainActivityRun {
        val main = startOnboarding()
        typeInto(main.root(), "小林")
        click(labelled(main.root(), app.getString(R.string.onboarding_gender_female))!!)
        next(main, R.string.personal_info_birth_date)
        next(main, R.string.personal_info_birth_time)
        next(main, R.string.personal_info_birth_city)
        typeInto(main.root(), "北京")
        click(waitTimed { labelled(main.root(), "北京") })
        return main
    }

    @Test
    fun theProfileTypedInTheStepsIsKeptInTheDraft() {
        toThePlaceStep()

        val draft = waitTimed { app.container.onboardingDraftStore.load()?.takeIf { it.cityId != null } }
        assertEquals(OnboardingStage.LocationSelection, draft.stage)
        assertEquals("小林", draft.userName)
        assertEquals("female", draft.gender)
        assertEquals("cn_beijing", draft.cityId)
        assertEquals("Asia/Shanghai", draft.birthZoneId)
        assertTrue(draft.dateConfirmed && draft.timeConfirmed)
        assertEquals(12 * 60, draft.birthTimeMinuteOfDay)
    }

    /** Signed out, a finger held on the place step's button for over a second: the reading shows. */
    @Test
    fun holdingThePlaceStepSignedOutShowsTheReading() {
        holdForTheReading(toThePlaceStep())
        assertFalse(app.container.tokenStore.hasAccessToken())
        // The hold's rumble has stopped with the hold.
        assertFalse(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
    }

    /** A phone held in landscape (411 dp high): the reading's cards show. */
    @Test
    @Config(qualifiers = "zh-rCN-w891dp-h411dp")
    fun theReadingShowsInLandscape() {
        readingFor(LocalDate.of(1990, 5, 1))
    }

    /**
     * On the place step, a finger held on the hold button for over a second (it takes a press, not a click): the
     * result view's streaming stage gives way to its cards; returns the texts it shows.
     */
    private fun holdForTheReading(main: MainActivityRun): List<String> {
        val hint = waitTimed { find(main.root(), app.getString(R.string.onboarding_hold_hint)) }
        val view = findRoot(main.controller.get().window.decorView) as View
        val (x, y) = hint.boundsInRoot.center.let { it.x to it.y }
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        return waitTimed { shownTexts(main.root()).takeIf { app.getString(R.string.heluo_label_core_script) in it } }
    }

    /** The node showing [text] at or under [node]. */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { text in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }

    @Test
    fun signingInFromTheResultCarriesTheBirthDataToTheAccount() {
        val vm = onboardingToThePlaceStep(app)
        vm.saveDraftNow()
        // The result page's sign-in sheet: its login model takes the birth data, and its collector finishes onboarding.
        val login = ViewModelProvider(ViewModelStore(), ScreenViewModelFactory(app, 2))[LoginViewModel::class.java]
        login.pendingDestinyFields = vm.buildAuthLoginDestinyFields()
        val sheetVisible = mutableStateOf(true)
        var signedIn = false
        CoroutineScope(Dispatchers.Unconfined).launch { login.events.collect(HeluoAuthLoginCollector(vm, { signedIn = true }, sheetVisible)) }

        login.onPhoneDigitsChange("13800000071")
        login.sendOtp()
        val code = waitTimed { backend.otpFor("+8613800000071") }
        // A wrong code first: the birth data still goes with the right one.
        login.onOtpChange(if (code == "000000") "111111" else "000000")
        login.verifyOtp()
        waitTimed { login.uiState.value.errorMessage }
        login.onOtpChange(code)
        login.verifyOtp()
        waitTimed { signedIn.takeIf { it } }

        assertFalse(sheetVisible.value)
        assertNull(app.container.onboardingDraftStore.load())
        val me = runBlocking { app.container.authRepository.fetchCurrentUser() }.let { (it as unnamed.ApiResponse.Success).data.data!! }
        assertEquals("庚午,庚辰,丙寅,壬辰", me["bazi"]!!.jsonPrimitive.content)
        assertEquals("1990-05-01", me["birth_date"]!!.jsonPrimitive.content)
        assertEquals("小林", me["display_name"]!!.jsonPrimitive.content)
        assertEquals("北京", me["birthplace"]!!.jsonPrimitive.content)
    }

    /** Signed out: from a draft on the place step born on [date], "start" and the hold; returns the run and the reading's texts. */
    private fun readingFor(date: LocalDate): Pair<MainActivityRun, List<String>> {
        app.container.onboardingDraftStore.save(OnboardingDraftPayload(
            savedAtEpochMs = System.currentTimeMillis(), stage = OnboardingStage.LocationSelection, userName = "小林", gender = "female",
            cityId = "cn_beijing", birthZoneId = "Asia/Shanghai", dateConfirmed = true, timeConfirmed = true,
            birthDateEpochDay = date.toEpochDay(), birthTimeMinuteOfDay = 8 * 60 + 30,
        ))
        val main = MainActivityRun().also { run = it }
        click(waitTimed { labelled(main.root(), app.getString(R.string.welcome_start_button)) })
        return main to holdForTheReading(main)
    }

    @Test
    fun theResultViewShowsEachBirthDatesReadingAndItsSignInOpensTheSheet() {
        val (first, firstReading) = readingFor(LocalDate.of(1990, 5, 1))
        first.finish()
        val (main, secondReading) = readingFor(LocalDate.of(1985, 11, 20))
        assertNotEquals(firstReading, secondReading)

        labelled(main.root(), app.getString(R.string.heluo_login_button_text))!!.click()
        val sheet = { semanticsRoot(ShadowDialog.getLatestDialog().window!!.decorView) }
        waitTimed { ShadowDialog.getLatestDialog()?.takeIf { app.getString(R.string.login_with_phone) in shownTexts(sheet()) } }
    }
}
