/*
 * Drives each oracle chat tool through the view model, with direct calls standing in for what its
 * sheet or overlay would hand on. Every test signs in its own number, so the .single() lookups of
 * conversations and profiles see only that test's data on the class-wide backend. The `until`
 * helper pumps the main looper and sleeps until a condition holds. `say` builds on it to send a
 * message and wait for the reply, and `serverMessages` reads the stored history back for checking.
 * The backend starts at 100 credits so the tools' calls are not refused for credits.
 */
package app.pelreria.ui.oracle

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.data.remote.dto.CreateRelationshipProfileRequestDto
import app.pelreria.stub.LocalBackend
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApiSuccess
import java.time.Duration

/**
 * The oracle chat's tools through OracleChatViewModel as its factory builds it, against the
 * local backend: the associate sheet, the auspicious-day sheet, the in-chat six-line divination, the fortune
 * lot, the picture divination and the bazi chart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class OracleChatToolsTest {
    companion object {
        private val backend = LocalBackend(startCredits = 100)

        @JvmField @ClassRule val backendRule = BackendRule(backend)
    }

    /**
     * A getter, so each use fetches the application context of the test currently running.
     */
    private val app: PelreriaApplication
        get() = ApplicationProvider.getApplicationContext()

    /** Signs [phone] in and builds the chat's view model the way its screen does. */
    private fun chat(phone: String): OracleChatViewModel {
        runBlocking { backendRule.signIn(app.container, phone) }
        return OracleChatViewModel.factory(app).create(OracleChatViewModel::class.java)
    }

    /** Runs the main looper, its clock moving, until [done] holds (streams arrive on OkHttp's threads); at most 20 s. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            // Unlike the single-send test's loop, this fails outright at the deadline, with "timed
            // out".
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Sends [text] and waits for the streamed reply to end. */
    private fun OracleChatViewModel.say(text: String) {
        onInputChange(text)
        send()
        // All three must hold: a reply row alone can appear while the stream is still running.
        until { !state.value.sending && !state.value.isStreaming && state.value.rows.any { it.role == OracleChatRowRole.Assistant } }
    }

    /** The server's stored messages of the chat's conversation, as "role:content". */
    private fun OracleChatViewModel.serverMessages(): List<String> = runBlocking {
        // Needs a conversation id, which exists only after a send or a reopened conversation;
        // otherwise the !! throws.
        app.container.oracleRepository.getMessages(state.value.conversationId!!).getOrThrow().map { "${it.role}:${it.content}" }
    }

    @Test
    fun aPersonPickedInTheAssociateSheetIsLinkedToTheConversation() {
        val vm = chat("+8613800000251")
        val profile = runBlocking {
            app.container.relationshipProfileRepository.createProfile(CreateRelationshipProfileRequestDto("小王", "朋友"))
        } as ApiSuccess
        // Sent first so a conversation exists on the server for the person to be linked to.
        vm.say("我和朋友最近相处得怎么样")

        vm.openAssociateSheet(AssociateSheetInitialTab.Profile, pendingQuickAction = OracleChatEmptyQuickAction.None)
        // The sheet loads the profiles asynchronously; toggling before they arrive would have
        // nothing to pick.
        until { vm.state.value.relationshipProfiles.isNotEmpty() }
        vm.toggleAssociateDraftPerson(profile.data.id)
        // Dismissing the sheet is what commits the drafted selection and posts the system notice
        // row waited for next.
        vm.onAssociateSheetDismissed()
        until { vm.state.value.rows.any { it.role == OracleChatRowRole.System } }

        val notice = app.getString(R.string.chat_associated_reports, "小王")
        assertEquals(notice, vm.state.value.rows.last().text)
        assertEquals(listOf(profile.data.id), vm.state.value.activePersonIds)
        val conv = runBlocking { app.container.oracleRepository.listConversations().getOrThrow() }.single()
        // The link is stored in the conversation's context_refs as an active_person_ids array
        // holding just this id.
        assertEquals(profile.data.id, conv.contextRefs!!.jsonObject["active_person_ids"]!!.jsonArray.single().jsonPrimitive.content)
        assertTrue(vm.serverMessages().contains("system:$notice"))
    }

    @Test
    fun theAuspiciousDaySheetFromTheEmptyChatAnswersWithDays() {
        val vm = chat("+8613800000261")

        vm.openAuspiciousDayFromEmptyQuick()
        assertTrue(vm.state.value.auspiciousSheetVisible)
        // What the sheet hands on when the user writes a purpose and submits.
        vm.commitAuspiciousDaySheet(buildJsonObject {
            put("granularity", "day")
            put("apply_profile", true)
            put("window_preset", "within_1_week")
            put("intent_id", "other")
            put("user_narrative", "搬家")
        })
        // Three rows or an error, whichever comes first, once sending and streaming have both
        // stopped.
        until { !vm.state.value.sending && !vm.state.value.isStreaming && (vm.state.value.chatError != null || vm.state.value.rows.size >= 3) }

        val state = vm.state.value
        assertNull(state.chatError)
        assertEquals(OracleChatRowRole.User, state.rows[0].role)
        val answer = state.rows[1].messageType
        // Either bubble kind counts as the days answer, and the failure message names the type
        // actually received.
        assertTrue("$answer", answer is OracleChatMessageType.AuspiciousDayBubble || answer is OracleChatMessageType.AuspiciousScoreDayBubble)
        assertTrue(vm.serverMessages().first().startsWith("user:"))
        // Reopened, the conversation's history shows the answer again.
        val reopened = OracleChatViewModel.factory(app).create(OracleChatViewModel::class.java)
        until { reopened.state.value.rows.size >= 3 }
        assertTrue("${reopened.state.value.rows}", reopened.state.value.rows.any { it.messageType is OracleChatMessageType.AuspiciousDayBubble })
    }

    @Test
    fun aSixLineDivinationInTheChatEndsInAReportCard() {
        val vm = chat("+8613800000271")
        vm.say("帮我起一卦，今年能升职吗")
        // The divination request in the message is expected to make the reply carry a divination
        // payload, which the toolbar start needs.
        assertTrue(vm.state.value.oracleDivinationPayload != null)

        vm.startOracleDivinationFromToolbar()
        // The purchase sheet is one of the exit conditions, but only a reading id lets the !!
        // below pass.
        until { vm.state.value.oracleDivinationReadingId != null || vm.state.value.chatError != null || vm.state.value.oraclePurchaseSheetVisible }
        assertTrue(vm.state.value.oracleDivinationSheetVisible)
        val readingId = vm.state.value.oracleDivinationReadingId!!
        // The overlay's casting: six lines through the divination repository.
        val result = runBlocking {
            // Fixed line values keep the cast the same on every run; the repository returns the
            // result the overlay would pass back.
            app.container.divinationFlowRepository.calculateDivination(readingId, listOf(7, 8, 9, 7, 8, 6), true)
        }.data!!.divination_result
        vm.onOracleDivinationInteractiveComplete(result)
        until { vm.state.value.chatError != null || vm.state.value.rows.any { it.messageType is OracleChatMessageType.ReportCard } }

        assertNull(vm.state.value.chatError)
        // single() also checks that exactly one report card was added.
        val card = vm.state.value.rows.single { it.messageType is OracleChatMessageType.ReportCard }.messageType as OracleChatMessageType.ReportCard
        assertEquals(readingId, card.readingId)
        assertTrue(vm.state.value.rows.any { it.messageType is OracleChatMessageType.DivCard })
    }

    @Test
    fun aLotDrawnFromTheEmptyChatLandsWithItsReading() {
        val vm = chat("+8613800000281")

        // The empty state's lot row, then the sheet's draw (its ModalBottomSheet over the chat input keeps
        // Robolectric's idle loop running when opened from MainActivity, so the sheet's two calls are made here).
        vm.openQuickLotFromEmptyQuick()
        assertTrue(vm.state.value.quickLotSheetVisible)
        // Draws lot 12, the number the card's position and the reading's opening are checked
        // against below.
        val drawn = runBlocking { vm.drawQuickLotForSheet(12) }.getOrThrow()
        vm.onQuickLotDrawComplete(QuickLotCardData.from(drawn))
        // Two assistant rows are needed: the lot card and the streamed reading after it.
        until { !vm.state.value.isStreaming && vm.state.value.rows.count { it.role == OracleChatRowRole.Assistant } >= 2 }

        val rows = vm.state.value.rows
        assertNull(vm.state.value.chatError)
        assertEquals(app.getString(R.string.oracle_chat_quick_lot_user_line_quick_tag), rows[0].text)
        assertEquals(12, (rows[1].messageType as OracleChatMessageType.QuickLotCard).data.position)
        assertTrue(rows[2].text, rows[2].text.startsWith("你抽到第12签${drawn.guaName}"))
        // On the server the card is stored as a system message between the user line and the
        // assistant's reading.
        assertEquals(listOf("user", "system", "assistant"), vm.serverMessages().map { it.substringBefore(':') })
    }

    @Test
    fun aPictureTakenFromTheEmptyChatIsDivinedInIt() {
        val vm = chat("+8613800000291")

        // The empty state's picture row, then the capture sheet's result (a picture in base64).
        vm.openPictureDivinationFromEmptyQuick()
        until { vm.state.value.pictureDivinationSheetVisible }
        val picture = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
        // The capture result is the base64 of the bytes 0 to 63, the current time, 480, and an 8×8
        // bitmap.
        val base64 = java.util.Base64.getEncoder().encodeToString(ByteArray(64) { it.toByte() })
        vm.onPictureDivinationCaptureComplete(base64, System.currentTimeMillis(), 480, picture)
        until { vm.state.value.rows.any { it.messageType is OracleChatMessageType.ImageDivCard } }

        assertNull(vm.state.value.chatError)
        // The taken picture shows first, as the user's own row, ahead of the divination card.
        assertTrue(vm.state.value.rows.first().messageType is OracleChatMessageType.ImageDivUserImage)
        assertTrue(vm.state.value.conversationId!!.isNotEmpty())
    }

    @Test
    fun aBirthDateInTheChatShowsTheBaziChart() {
        val vm = chat("+8613800000301")
        vm.say("我是1990年5月12日8点出生的女生，看看我的八字")

        val types = vm.state.value.rows.map { it.messageType }
        val hint = types.filterIsInstance<OracleChatMessageType.BaziDetailDoneHint>().single()
        // The hint's label holds only the date, although the message also gave the hour.
        assertEquals("1990年5月12日", hint.displayLabel)
        val chart = types.filterIsInstance<OracleChatMessageType.BaziDestinyCard>().single().payload
        // The chart's inputs come from the message: year, month, day, hour 8, and "female" from
        // 女生.
        assertEquals(listOf(1990, 5, 12, 8, "female"), listOf(chart.inputYear, chart.inputMonth, chart.inputDay, chart.inputHour, chart.genderRaw))
        // The chart the app computed is written back into the server's tool message.
        until { vm.serverMessages().single { it.startsWith("tool:") }.contains("\"client_bazi_source\":\"lunar_java\"") }
    }
}
