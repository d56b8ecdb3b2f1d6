/*
 * Signs a fresh number in against the local backend, builds the chat's view model through its
 * factory as the screen does, sends one question, and pumps the main looper until the streamed
 * reply has become a row. The assertions then expect no error, a conversation id, exactly one user
 * row and one assistant row, and an emptied streaming buffer.
 */
package app.pelreria.ui.oracle

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.stub.LocalBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The oracle chat's send job through OracleChatViewModel as its factory builds it, against the local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class OracleChatJobTest {
    companion object {
        /**
         * At zero credits, the assertions below expect a plain first message to go through without
         * spending any.
         */
        private val backend = LocalBackend(startCredits = 0)

        @JvmField @ClassRule val backendRule = BackendRule(backend)
    }

    @Test
    fun sendsAMessageAndTheStreamedReplyLandsInTheChat() {
        val app = ApplicationProvider.getApplicationContext<PelreriaApplication>()
        val phone = "+8613800000021"
        runBlocking { backendRule.signIn(app.container, phone) }
        val vm = OracleChatViewModel.factory(app).create(OracleChatViewModel::class.java)

        vm.onInputChange("下个月换工作合适吗")
        vm.send()
        // The stream arrives on OkHttp's threads and is collected on the main looper.
        val deadline = System.currentTimeMillis() + 20_000
        // Stops once sending has ended and an assistant row exists, or after 20 s. A timeout does
        // not fail here; the assertions below report the state it left.
        while (System.currentTimeMillis() < deadline &&
            (vm.state.value.sending || vm.state.value.rows.none { it.role == OracleChatRowRole.Assistant })
        ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // idleFor only advances Robolectric's clock, so the real sleep gives OkHttp's threads
            // time to deliver.
            Thread.sleep(20)
        }

        val state = vm.state.value
        assertNull(state.chatError)
        assertTrue(state.conversationId != null)
        assertEquals(listOf(OracleChatRowRole.User, OracleChatRowRole.Assistant), state.rows.map { it.role })
        assertEquals("下个月换工作合适吗", state.rows[0].text)
        // The local backend's reply begins by quoting the question in 「」, and the message doubles
        // as the failure text.
        assertTrue(state.rows[1].text, state.rows[1].text.startsWith("你说「下个月换工作合适吗」"))
        // After the stream ends its text belongs to the assistant row, so the in-progress buffer
        // must be back to empty.
        assertEquals("", state.streamingAssistantText)
    }
}
