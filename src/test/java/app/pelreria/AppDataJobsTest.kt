/*
 * Runs the application container's repositories against one local backend that BackendRule starts
 * for the whole class. Each test signs in with a different phone number, then checks one job:
 * reading the current account, drawing the daily guidance twice in a day, spending the credit
 * balance, and turning a 401 detail into an error message. Tests call suspend functions through
 * runBlocking.
 */
package app.pelreria

import androidx.test.core.app.ApplicationProvider
import app.pelreria.data.remote.dto.DailyGuidanceDrawRequestDto
import app.pelreria.data.repository.DivineOutcome
import app.pelreria.data.repository.IdentifyOutcome
import app.pelreria.stub.LocalBackend
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppContainer
import unnamed.ApiResponse
import java.util.Base64

/**
 * The data jobs through the repositories as PelreriaApplication's AppContainer joins them, against
 * the local backend stand-in (base URL from the pelreria.baseUrl property).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class AppDataJobsTest {
    /**
     * Held in the companion so the class rule starts a single backend for every test in the class.
     */
    companion object {
        /** Enough for one picture divination (10 credits), not for two. */
        private val backend = LocalBackend(startCredits = 15)

        @JvmField @ClassRule val backendRule = BackendRule(backend)
    }

    private val container: AppContainer
        get() = ApplicationProvider.getApplicationContext<PelreriaApplication>().container

    private suspend fun signIn(phone: String): String = backendRule.signIn(container, phone)

    /** A picture (any bytes the server can hash) identified for divination; returns its record id. */
    private suspend fun identify(seed: Int): String {
        // The picture is 64 bytes of index times seed, cut to a byte, so seed 3 gives 0, 3, 6, …
        // and seed 5 gives 0, 5, 10, …; each seed is a different picture.
        val image = Base64.getEncoder().encodeToString(ByteArray(64) { (it * seed).toByte() })
        // Adding the seed to the timestamp makes each identify call send a different value.
        val outcome = container.imageDivinationRepository.identifyImage(image, 1_700_000_000_000L + seed, 480)
        // If identification does not succeed, this cast throws and the test fails.
        return (outcome as IdentifyOutcome.Success).imagedivId
    }

    @Test
    fun signsInByPhoneCodeAndReadsTheAccount() = runBlocking {
        val userId = signIn("+8613800000001")

        val me = container.authRepository.fetchCurrentUser() as ApiResponse.Success
        // The account id from sign-in must match the id field in the current-user data.
        assertEquals(userId, me.data.data!!["id"]!!.jsonPrimitive.content)
    }

    @Test
    fun drawsTheDailyGuidanceOncePerDay() = runBlocking {
        signIn("+8613800000002")

        val first = container.dailyGuidanceRepository.drawDailyGuidance(DailyGuidanceDrawRequestDto(guaPosition = 11))
        // The second draw asks for position 12, but the same card comes back.
        val again = container.dailyGuidanceRepository.drawDailyGuidance(DailyGuidanceDrawRequestDto(guaPosition = 12))
        val card = (first as ApiResponse.Success).data
        // The card keeps the first draw's position, 11, and both draws share one id.
        assertEquals(11, card.guaPosition)
        assertEquals(card.id, (again as ApiResponse.Success).data.id)
    }

    @Test
    fun pictureDivinationAnswersInsufficientCreditsOnceTheBalanceIsSpent() = runBlocking {
        signIn("+8613800000003")

        val paid = container.imageDivinationRepository.divine(identify(3), "事业")
        assertTrue((paid as DivineOutcome.Success).data.simple_answer!!.contains("事业"))

        val short = container.imageDivinationRepository.divine(identify(5), "感情")
        // 15 starting credits minus 10 for the first divination leaves 5, which is below the 10
        // that is required.
        assertEquals(DivineOutcome.InsufficientCredits(currentBalance = 5, requiredCredits = 10), short)
    }

    @Test
    fun aFastApiDetailBecomesTheErrorMessage() = runBlocking {
        // Signed out: the server answers 401 {"detail": "Not authenticated"}.
        val outcome = container.imageDivinationRepository.divine("no-session", "事业")
        // No one has signed in, so the made-up record id is never looked up; only the server's
        // detail text is checked.
        assertEquals(DivineOutcome.Error("Not authenticated"), outcome)
    }
}
