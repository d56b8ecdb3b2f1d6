/*
 * Starts an HTTP server on a free loopback port that answers the oracle chat stream path with
 * three fixed server-sent events. It then builds the API client and the repository against that
 * server and collects the repository's flow. The handler puts the last message's content into the
 * content delta, so the assertion also checks the request body that the repository sends. Each
 * test's server is stopped afterwards.
 */
package app.pelreria.data

import android.app.Application
import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.OracleChatMessageItemDto
import app.pelreria.data.repository.OracleRepository
import app.pelreria.data.repository.OracleStreamEvent
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.LazyInitializer
import unnamed.LazySerializer
import unnamed.mx2
import unnamed.nx2
import unnamed.oo
import unnamed.p91
import unnamed.v22
import java.net.InetSocketAddress

/** The oracle chat stream's server-sent events become OracleStreamEvents, ending with StreamDone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OracleStreamTest {
    /**
     * Port 0 lets the system choose a free port, which is read back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val json = v22.f(LazyInitializer(3))

    @After
    fun stop() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0)
    }

    @Test
    fun chatStreamTurnsIntoEvents() = runBlocking {
        // The path joins /api/v1/ with the repository's stream path, matching the base URL given
        // below.
        server.createContext("/api/v1/${OracleRepository.CHAT_STREAM_PATH}") { ex ->
            val request = json.parseToJsonElement(ex.requestBody.readBytes().decodeToString()).jsonObject
            val question = request["messages"]!!.jsonArray.last().jsonObject["content"]!!.jsonPrimitive.content
            // Each event is an event line, a data line and a blank line that ends it.
            val body = "event: tool_executing\ndata: {\"tool_name\":\"compute_bazi_detail\",\"gender\":\"female\"}\n\n" +
                "event: content_delta\ndata: {\"text\":\"关于「$question」\"}\n\n" +
                "event: done\ndata: {}\n\n"
            ex.responseHeaders.add("Content-Type", "text/event-stream")
            // A length of 0 tells the server to send a chunked body of unknown length, as a stream
            // needs.
            ex.sendResponseHeaders(200, 0)
            // Closing the body ends the stream, which lets the collected flow complete.
            ex.responseBody.use { it.write(body.toByteArray()) }
        }
        // Started only after the context is registered, so the first request already finds its
        // handler.
        server.start()
        val baseUrl = "http://127.0.0.1:${server.address.port}/api/v1/"
        val proto = oo(10)
        proto.e(baseUrl)
        proto.b = nx2(mx2())
        proto.d.add(p91(v22.F("application/json"), LazySerializer(json)))
        val repository = OracleRepository(proto.f().u() as PelreriaApi, OkHttpClient(), json, baseUrl)

        val events = repository.streamOracleChat("c1", listOf(OracleChatMessageItemDto("user", "今年运势"))).toList()

        // The tool event's fields that the data leaves out stay null, and the done event becomes
        // StreamDone at the end.
        assertEquals(
            listOf(
                OracleStreamEvent.ToolExecuting("compute_bazi_detail", null, null, "female"),
                OracleStreamEvent.ContentDelta("关于「今年运势」"),
                OracleStreamEvent.StreamDone,
            ),
            events,
        )
    }
}
