/*
 * Serves two endpoints from an HTTP server on a free loopback port. The current-user path accepts
 * only the bearer token access-2 and answers 401 otherwise. The refresh path records every body it
 * gets and returns new tokens only for refresh-1. The test stores access-1 and refresh-1, builds a
 * client with the auth interceptor and a refresher that uses a second client built without that
 * interceptor, and fetches the current user. Success, exactly one refresh call and the new tokens
 * in the store together show that the 401 was answered by refreshing and retrying.
 */
package app.pelreria.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.pelreria.data.local.TokenStore
import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.repository.AuthRepository
import app.pelreria.keystore.AndroidKeyStoreStandIn
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiResponse
import unnamed.AuthInterceptor
import unnamed.CodecEntry
import unnamed.LazyInitializer
import unnamed.LazySerializer
import unnamed.SessionRefresher
import unnamed.mx2
import unnamed.nx2
import unnamed.oo
import unnamed.p91
import unnamed.v22
import java.net.InetSocketAddress

/**
 * A 401 on an expired access token makes the API client's authenticator trade the refresh token
 * for a new session, store it in the encrypted TokenStore and send the call again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionRefreshTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val refreshBodies = mutableListOf<String>()

    @Before
    fun start() {
        // Installed before any TokenStore is made, because the store encrypts what it saves.
        AndroidKeyStoreStandIn.install()
        server.createContext("/api/v1/auth/me") { ex ->
            if (ex.requestHeaders.getFirst("Authorization") == "Bearer access-2") {
                ex.reply(200, """{"success":true,"data":{"id":"u1"}}""")
            } else {
                ex.reply(401, """{"detail":"token expired"}""")
            }
        }
        server.createContext("/api/v1/auth/refresh-token") { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            // Recorded bodies let the test count how many refreshes were made.
            refreshBodies += body
            // Matching the quoted value means a body holding refresh-2 gets the 401.
            if (body.contains("\"refresh-1\"")) {
                ex.reply(200, """{"success":true,"session":{"access_token":"access-2","refresh_token":"refresh-2"}}""")
            } else {
                ex.reply(401, """{"detail":"bad refresh token"}""")
            }
        }
        server.start()
    }

    @After
    fun stop() {
        server.stop(0)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRepeated() = runBlocking {
        val tokenStore = TokenStore(ApplicationProvider.getApplicationContext())
        tokenStore.saveManualTokens("access-1", "refresh-1")
        val baseUrl = "http://127.0.0.1:${server.address.port}/api/v1/"
        val json = v22.f(LazyInitializer(3))
        // This client's builder has no interceptor added, unlike withAuth below.
        val plain = api(baseUrl, mx2(), json)
        val withAuth = mx2()
        withAuth.c.add(AuthInterceptor(tokenStore))
        withAuth.g = CodecEntry(tokenStore, 10, SessionRefresher(plain, tokenStore))

        val result = AuthRepository(api(baseUrl, withAuth, json), tokenStore).fetchCurrentUser()

        assertTrue(result.toString(), result is ApiResponse.Success)
        // One refresh: the first 401 caused a single exchange of tokens before the retried call
        // succeeded.
        assertEquals(1, refreshBodies.size)
        // Both new tokens must be written back to the store, not just used for the retry.
        assertEquals("access-2", tokenStore.accessToken)
        assertEquals("refresh-2", tokenStore.refreshToken)
    }

    private fun api(baseUrl: String, builder: mx2, json: Json): PelreriaApi {
        val proto = oo(10)
        proto.e(baseUrl)
        proto.b = nx2(builder)
        proto.d.add(p91(v22.F("application/json"), LazySerializer(json)))
        return proto.f().u() as PelreriaApi
    }

    private fun HttpExchange.reply(code: Int, body: String) {
        // The length is the byte count, which for UTF-8 can differ from the character count.
        val bytes = body.toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        // Headers must be sent before the body is written; closing the stream ends the exchange.
        sendResponseHeaders(code, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }
}
