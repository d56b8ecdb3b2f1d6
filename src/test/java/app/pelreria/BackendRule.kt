package app.pelreria

import app.pelreria.keystore.AndroidKeyStoreStandIn
import app.pelreria.stub.LocalBackend
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import unnamed.ApiResponse
import unnamed.AppContainer

/** A test class's local server: started before its tests, with the app's base URL setting and the keystore stand-in pointed at it; stopped after. */
class BackendRule(private val backend: LocalBackend) : ExternalResource() {
    override fun before() {
        System.setProperty("pelreria.baseUrl", backend.start())
        AndroidKeyStoreStandIn.install()
    }

    override fun after() {
        backend.stop()
        System.clearProperty("pelreria.baseUrl")
    }

    /** Signs [phone] in through the app's AuthRepository with the code the server sent it; returns the account id. */
    suspend fun signIn(container: AppContainer, phone: String): String {
        assertTrue(container.authRepository.sendPhoneOtp(phone) is ApiResponse.Success)
        val login = container.authRepository.verifyPhoneOtp(phone, backend.otpFor(phone)!!)
        assertTrue("sign-in: $login", login is ApiResponse.Success)
        return (login as ApiResponse.Success).data.data!!["id"]!!.jsonPrimitive.content
    }
}
