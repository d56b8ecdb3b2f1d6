/*
 * Runs the PelreriaApi Retrofit interface against a LocalBackend that each test instance starts
 * for itself. An OkHttp interceptor adds a bearer token once sign-in has stored one. The test
 * signs in with a phone one-time code, reads the same user back, then spends its credits on
 * readings until the backend refuses one and reports why.
 */
package app.pelreria.stub

import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.OracleCreateConversationRequestDto
import app.pelreria.data.remote.dto.OracleCreateDivinationReadingRequestDto
import app.pelreria.data.remote.dto.OracleDivinationQuestionAnswerDto
import app.pelreria.data.remote.dto.PhoneSendOtpBodyDto
import app.pelreria.data.remote.dto.PhoneVerifyOtpBodyDto
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class LocalBackendTest {
    /**
     * The refusal after two successful readings reports a balance of 0, so these 100 credits cover
     * exactly two readings.
     */
    private val backend = LocalBackend(startCredits = 100)
    /**
     * Stays null until verification succeeds. The interceptor reads it on every request, so calls
     * made before sign-in carry no Authorization header.
     */
    private var accessToken: String? = null
    private val api: PelreriaApi = Retrofit.Builder()
        .baseUrl(backend.start())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // When a token is present, the request is rebuilt with the header; otherwise it is
            // sent unchanged.
            chain.proceed(accessToken?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
        }.build())
        .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(PelreriaApi::class.java)

    /**
     * Each test instance starts its own backend in a field initialiser, so it must be stopped
     * after every test.
     */
    @After
    fun stopBackend() = backend.stop()

    @Test
    fun phoneSignInReadsMeAndAReadingFailsOnceCreditsAreSpent() = runBlocking {
        val phone = "+8613800138000"
        assertTrue(api.sendPhoneOtp(PhoneSendOtpBodyDto(phone)).success)
        // The code is read back from the backend itself rather than delivered to the phone.
        val login = api.verifyPhoneOtp(PhoneVerifyOtpBodyDto.create(phone, backend.otpFor(phone)!!, "Asia/Shanghai", null))
        accessToken = login.session!!.accessToken
        // Matching ids show that the token from login authorises getAuthMe as the same user.
        assertEquals(login.user!!["id"], api.getAuthMe().data!!["id"])

        val conversationId = api.oracleCreateConversation(OracleCreateConversationRequestDto()).data!!.id!!
        val request = OracleCreateDivinationReadingRequestDto(
            "这份工作该不该换", listOf(OracleDivinationQuestionAnswerDto("持续多久了", "半年")), "", conversationId,
        )
        // Each successful reading spends LocalBackend.READING_COST from the balance.
        repeat(2) { assertTrue(api.oracleCreateDivinationReading(request).success) }
        val refused = api.oracleCreateDivinationReading(request)
        // The refusal carries the error code, the balance left (0) and the credits a reading
        // needs.
        assertEquals("INSUFFICIENT_CREDITS", refused.errorCode)
        assertEquals(0, refused.currentBalance)
        assertEquals(LocalBackend.READING_COST, refused.requiredCredits)
    }
}
