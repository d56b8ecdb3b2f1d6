package app.pelreria.ui.oracle

import app.pelreria.ui.shownDialogRoot
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.MainActivity
import app.pelreria.PelreriaApplication
import app.pelreria.R
import app.pelreria.data.remote.dto.OracleChatMessageItemDto
import app.pelreria.stub.LocalBackend
import app.pelreria.ui.actionTarget
import app.pelreria.ui.findRoot
import app.pelreria.ui.semanticsRoot
import app.pelreria.ui.texts
import app.pelreria.ui.waitFor
import app.pelreria.ui.typeInto
import app.pelreria.ui.waitTimed
import app.pelreria.ui.shownTexts
import app.pelreria.ui.click
import app.pelreria.ui.labelled
import app.pelreria.ui.textField
import app.pelreria.ui.type
import app.pelreria.data.remote.dto.CreateRelationshipProfileRequestDto
import app.pelreria.data.remote.dto.OracleContextRefsDto
import app.pelreria.data.repository.DivineOutcome
import app.pelreria.data.repository.IdentifyOutcome
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import unnamed.ApiSuccess
import java.time.Duration
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/**
 * The oracle chat's conversations, opened from MainActivity's home screen (its topic-space chip),
 * against the local backend: the history panel switches to a past conversation and "new" starts afresh, a
 * conversation is deleted from the panel, the topic history shows and deletes a remembered fact; and, through the
 * view model, a send past the daily limit brings the limit the daily-limit sheet shows. Also the chat's own parts:
 * a linked contact's destiny card, a picture divination's detail, the liuyao cast from the empty chat, the
 * quick-tag bar's lot, auspicious-day and picture sheets landing in the open conversation (and what shows when the
 * server fails the draw or the oracle's follow-up), and a contact added through the associate sheet's 添加联系人 card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class OracleConversationsTest {
    companion object {
        private val backend = LocalBackend()

        @JvmField @ClassRule val backendRule = BackendRule(backend)
    }

    private val app: PelreriaApplication
        get() = ApplicationProvider.getApplicationContext()

    private var controller: ActivityController<MainActivity>? = null

    /** Ends the activity and runs its last frames, as StartTest does. */
    @After
    fun finish() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** A conversation on the server in which [question] was asked through the chat stream; returns its id. */
    private fun conversationAsking(question: String): String = runBlocking {
        val repo = app.container.oracleRepository
        val id = repo.createConversation().getOrThrow()!!.id!!
        repo.streamOracleChat(id, listOf(OracleChatMessageItemDto("user", question))).toList()
        id
    }

    /** Starts MainActivity signed in and opens the topic space from home; returns the window's semantics root. */
    private fun openChat(): () -> SemanticsNode {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller = c
        val decor = c.get().window.decorView
        val root = { findRoot(decor)!!.measureAndLayoutForTest(); semanticsRoot(decor) }
        tap(root, app.getString(R.string.home_topic_space_cd))
        find(root, app.getString(R.string.oracle_chat_history_cd), SemanticsActions.OnClick)
        return root
    }

    /** Waits for the node labelled [label] to take [action]; a timeout tells what was shown. */
    private fun find(root: () -> SemanticsNode, label: String, action: SemanticsPropertyKey<*>): SemanticsNode =
        runCatching { waitFor { actionTarget(root(), label, action) } }.getOrElse { throw AssertionError("no $label in ${texts(root())}") }

    /** Waits for the node labelled [label] to take a click, then clicks it. */
    private fun tap(root: () -> SemanticsNode, label: String) {
        find(root, label, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Waits for the node labelled [label] to take a long click (it needs its laid-out bounds), then long-clicks it. */
    private fun longPress(root: () -> SemanticsNode, label: String) {
        find(root, label, SemanticsActions.OnLongClick).config[SemanticsActions.OnLongClick].action!!.invoke()
    }

    /** Waits until the window's texts meet [done] and returns them; a timeout tells what was shown last. */
    private fun shows(root: () -> SemanticsNode, done: (List<String>) -> Boolean): List<String> {
        var last = emptyList<String>()
        return runCatching { waitFor { texts(root()).also { last = it }.takeIf(done) } }.getOrElse { throw AssertionError("shown: $last") }
    }

    @Test
    fun theHistoryPanelSwitchesToAPastConversationAndNewStartsAfresh() {
        runBlocking { backendRule.signIn(app.container, "+8613800002201") }
        conversationAsking("下个月换工作合适吗")
        conversationAsking("今年适合搬家吗")
        val root = openChat()
        val panelTitle = app.getString(R.string.chat_conversation_history_title)

        tap(root, app.getString(R.string.oracle_chat_history_cd))
        tap(root, "下个月换工作合适吗")

        val shown = shows(root) { t -> t.any { it.startsWith("你说「下个月换工作合适吗」") } && panelTitle !in t }
        assertTrue(shown.toString(), "今年适合搬家吗" !in shown)

        tap(root, app.getString(R.string.oracle_chat_new))
        shows(root) { t -> t.none { it.startsWith("你说「") } && app.getString(R.string.oracle_chat_empty_action_lingqian) in t }
        assertEquals(null, app.container.oracleSessionStore.lastConversationId)
    }

    @Test
    fun aConversationDeletedFromThePanelLeavesItAndTheServer() {
        runBlocking { backendRule.signIn(app.container, "+8613800002301") }
        val gone = conversationAsking("下个月换工作合适吗")
        conversationAsking("今年适合搬家吗")
        val root = openChat()

        tap(root, app.getString(R.string.oracle_chat_history_cd))
        longPress(root, "下个月换工作合适吗")
        tap(root, app.getString(R.string.history_delete_record))

        shows(root) { "下个月换工作合适吗" !in it && "今年适合搬家吗" in it }
        val server = runBlocking { app.container.oracleRepository.listConversations().getOrThrow() }
        assertEquals(listOf("今年适合搬家吗"), server.map { it.title })
        assertFalse(server.any { it.id == gone })
    }

    @Test
    fun aRememberedTopicFactIsShownAndDeleted() {
        runBlocking { backendRule.signIn(app.container, "+8613800002401") }
        val id = conversationAsking("下个月换工作合适吗")
        runBlocking { app.container.oracleRepository.createOracleDivinationReading("换工作的时机", emptyList(), "", id).getOrThrow() }
        // The chat reopens the conversation it last showed.
        app.container.oracleSessionStore.lastConversationId = id
        val root = openChat()

        tap(root, app.getString(R.string.chat_topic_history_title))
        shows(root) { app.getString(R.string.chat_topic_history_page_title) in it && "换工作的时机" in it }
        longPress(root, "换工作的时机")
        tap(root, app.getString(R.string.chat_topic_delete))

        shows(root) { app.getString(R.string.chat_topic_history_empty) in it }
        val facts = runBlocking { app.container.oracleRepository.getConversationFacts(id).getOrThrow() }
        assertTrue(facts.toString(), facts.isEmpty())
    }

    /** Types [text] into the chat's input and sends it. */
    private fun say(root: () -> SemanticsNode, text: String) {
        typeInto(root(), text)
        tap(root, app.getString(R.string.oracle_chat_send_cd))
    }

    @Test
    fun aLinkedContactsDestinyCardShowsWhenAskedAbout() {
        runBlocking { backendRule.signIn(app.container, "+8613800003001") }
        app.container.oracleSessionStore.lastConversationId = runBlocking {
            val friend = app.container.relationshipProfileRepository.createProfile(
                CreateRelationshipProfileRequestDto("阿明", "朋友", birth_date = "1985-10-20", birth_hour = 5, birth_minute = 3, gender = "male"),
            ) as ApiSuccess
            app.container.oracleRepository.createConversation(OracleContextRefsDto(listOf(friend.data.id))).getOrThrow()!!.id
        }
        val root = openChat()
        shows(root) { "阿明" in it }

        say(root, "看看阿明的命盘")

        shows(root) { app.getString(R.string.oracle_chat_profile_destiny_caption_prefix) in it && "看看阿明的命盘" in it }
        // The reply, below the card (which grows as it loads), gives the contact's stored pillars.
        lands(root) { it.any { text -> "四柱：乙丑、丙戌、壬辰、癸卯" in text } }
    }

    @Test
    fun aPictureDivinationCardInTheChatOpensItsDetail() {
        runBlocking { backendRule.signIn(app.container, "+8613800003002") }
        val explanation = runBlocking {
            val images = app.container.imageDivinationRepository
            val picture = java.util.Base64.getEncoder().encodeToString(ByteArray(64) { (it * 3).toByte() })
            val id = (images.identifyImage(picture, System.currentTimeMillis(), 480) as IdentifyOutcome.Success).imagedivId
            val answer = (images.divineImage(id, "事业") as DivineOutcome.Success).data
            val conv = app.container.oracleRepository.createConversation().getOrThrow()!!.id!!
            val card = buildJsonObject {
                put("__type", "image_div_card"); put("imagediv_id", id); put("simple_answer", answer.simple_answer); put("yao_name", "初九")
            }
            app.container.oracleRepository.appendOracleMessage(conv, "system", card.toString()).getOrThrow()
            app.container.oracleSessionStore.lastConversationId = conv
            answer.full_explanation!!
        }
        val root = openChat()

        tap(root, "初九")

        shows(root) { explanation in it }
    }

    @Test
    fun theEmptyChatsIChingIsAnsweredAndCastIntoTheChat() {
        runBlocking { backendRule.signIn(app.container, "+8613800003003") }
        val root = openChat()
        val iching = app.getString(R.string.oracle_chat_empty_action_iching)

        // The empty chat's 周易起卦 asks the oracle for a cast, which answers with its question card.
        tap(root, iching)
        shows(root) { "这件事持续多久了？" in it }
        tap(root, "几个月")
        // The quick-tag bar's 周易起卦 casts with the card's answers; the overlay's fallback button reveals the lines.
        tap(root, iching)
        waitTimed { actionTarget(root(), app.getString(R.string.divination_retry_button)) }.click()

        // The cast ends in its reading's report card (titled "<gua> 解读报告") at the chat's end.
        val reportTitle = app.getString(R.string.chat_report_title_with_gua, "")
        var last = emptyList<String>()
        val shown = runCatching { waitTimed(tries = 3000) { shownTexts(root()).also { last = it }.takeIf { t -> t.any { it.endsWith(reportTitle) } } } }
            .getOrElse { throw AssertionError("shown: $last", it) }
        val reading = runBlocking { app.container.historyRepository.getQuestionRecords(null) }.data!!.records.single()
        assertTrue(shown.toString(), reading.opening in shown)
        val facts = runBlocking { app.container.oracleRepository.getConversationFacts(app.container.oracleSessionStore.lastConversationId!!).getOrThrow() }
        assertTrue(facts.toString(), facts.isNotEmpty())
    }

    /**
     * Signs [phone] in and reopens a conversation with one exchange, whose quick-tag bar shows above the input; then
     * pauses the frames (a sheet's progress ring asks for frame after frame), so the waits go by the clock.
     */
    private fun openConversationWithMessages(phone: String): Pair<String, () -> SemanticsNode> {
        runBlocking { backendRule.signIn(app.container, phone) }
        val id = conversationAsking("下个月换工作合适吗")
        app.container.oracleSessionStore.lastConversationId = id
        val root = openChat()
        shows(root) { "下个月换工作合适吗" in it }
        ShadowChoreographer.setPaused(true)
        return id to root
    }

    /** The open sheet's (its own window's) semantics root; null while none shows. */
    private fun sheet(): SemanticsNode? = shownDialogRoot()

    /** Waits by the clock for the click target labelled [label] under [node] and clicks it without idling the looper. */
    private fun press(node: () -> SemanticsNode?, label: String) = waitTimed { node()?.let { labelled(it, label) } }.click()

    /** Scrolls the chat's list to its end, as the user would (rows that land while a sheet is up are not scrolled to here). */
    private fun scrollEnd(node: SemanticsNode) {
        if (node.config.contains(SemanticsProperties.VerticalScrollAxisRange)) node.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
        else node.children.forEach { scrollEnd(it) }
    }

    /** Waits by the clock until the chat's end shows what [done] wants; a timeout tells what was shown last. */
    private fun lands(root: () -> SemanticsNode, done: (List<String>) -> Boolean): List<String> {
        var last = emptyList<String>()
        return runCatching { waitTimed { shownTexts(root().also { scrollEnd(it) }).also { last = it }.takeIf(done) } }
            .getOrElse { throw AssertionError("shown: $last", it) }
    }

    /** The server's stored messages of conversation [id], as "role:content". */
    private fun serverMessages(id: String) = runBlocking { app.container.oracleRepository.getMessages(id).getOrThrow().map { "${it.role}:${it.content}" } }

    @Test
    fun theQuickTagBarsLotIsDrawnIntoTheConversation() {
        val (id, root) = openConversationWithMessages("+8613800003005")
        val lot = app.getString(R.string.oracle_chat_empty_action_lingqian)

        press(root, lot)
        press(::sheet, lot)

        val reading = lands(root) { t -> t.any { it.startsWith("你抽到第") } }.first { it.startsWith("你抽到第") }
        val stored = serverMessages(id)
        assertTrue(stored.toString(), stored.any { it.startsWith("system:") && "quick_lot" in it } && "assistant:$reading" in stored)
    }

    /** Runs [block] while the server answers [path] with HTTP 503. */
    private fun <T> whileFailing(path: String, block: () -> T): T {
        backend.failPath(path, 503)
        try { return block() } finally { backend.failPath(path, null) }
    }

    @Test
    fun aLotDrawTheServerFailsIsToldInAToast() {
        val (_, root) = openConversationWithMessages("+8613800003011")
        val lot = app.getString(R.string.oracle_chat_empty_action_lingqian)

        press(root, lot)
        whileFailing("oracle/quick-lot/draw") {
            press(::sheet, lot)
            waitTimed { ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(R.string.oracle_chat_quick_lot_failed) } }
        }
    }

    @Test
    fun theQuickTagBarsAuspiciousDayAnswersInTheConversation() {
        val (id, root) = openConversationWithMessages("+8613800003006")

        press(root, app.getString(R.string.oracle_chat_empty_action_auspicious))
        waitTimed { sheet()?.let { textField(it) } }.type("搬家")
        press(::sheet, app.getString(R.string.auspicious_sheet_confirm))

        val days = lands(root) { t -> t.any { "合「搬家」" in it } }
        val stored = serverMessages(id)
        assertTrue(stored.toString(), stored.any { it.startsWith("user:") && "搬家" in it } && days.any { it.startsWith("为你在") })
    }

    @Test
    fun anAuspiciousDayFollowUpTheServerFailsShowsTheError() {
        val (_, root) = openConversationWithMessages("+8613800003012")

        press(root, app.getString(R.string.oracle_chat_empty_action_auspicious))
        waitTimed { sheet()?.let { textField(it) } }.type("搬家")
        whileFailing(LocalBackend.ORACLE_CHAT_STREAM_PATH) {
            press(::sheet, app.getString(R.string.auspicious_sheet_confirm))
            lands(root) { t -> t.any { "合「搬家」" in it } && "请求失败 (503)，请重试" in t }
        }
    }

    /** The photo picker, which is outside the app, hands back the picture at [uri] (a small PNG). */
    private fun pickPicture(uri: String) {
        val activity = shadowOf(controller!!.get())
        val request = waitTimed { activity.nextStartedActivityForResult }
        val picture = Uri.parse(uri)
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.contentResolver).registerInputStream(picture, png.toByteArray().inputStream())
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picture))
    }

    @Test
    fun theQuickTagBarsPictureIsDivinedInTheConversation() {
        val (id, root) = openConversationWithMessages("+8613800003007")

        press(root, app.getString(R.string.oracle_chat_empty_action_picture_divination))
        press(::sheet, app.getString(R.string.home_header_camera_cd))
        pickPicture("content://media/picker/0/1")

        val card = waitTimed { serverMessages(id).firstOrNull { "image_div_card" in it } }
        val answer = Json.parseToJsonElement(card.substringAfter(':')).jsonObject["simple_answer"]!!.jsonPrimitive.content
        lands(root) { answer in it }
    }

    @Test
    fun aPictureDivinationsFollowUpTheServerFailsShowsTheError() {
        val (id, root) = openConversationWithMessages("+8613800003013")

        press(root, app.getString(R.string.oracle_chat_empty_action_picture_divination))
        press(::sheet, app.getString(R.string.home_header_camera_cd))
        whileFailing(LocalBackend.ORACLE_CHAT_STREAM_PATH) {
            pickPicture("content://media/picker/0/3")
            waitTimed { serverMessages(id).firstOrNull { "image_div_card" in it } }
            lands(root) { "请求失败 (503)，请重试" in it }
        }
    }

    /** Every text field at and under [node], in the order shown. */
    private fun fields(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { it.config.contains(SemanticsActions.SetText) }) + node.children.flatMap { fields(it) }

    @Test
    fun aContactAddedFromTheEmptyChatIsCreatedAndLinkedToTheConversationItStarts() {
        runBlocking { backendRule.signIn(app.container, "+8613800003008") }
        val root = openChat()
        ShadowChoreographer.setPaused(true)

        press(root, app.getString(R.string.chat_associate_prompt))
        press(::sheet, app.getString(R.string.chat_associate_add_contact))
        // The new person's card in the chat: a remark name and the relation, then 创建并关联.
        lands(root) { "发现新关系人" in it }
        val (name, relation) = fields(root())
        name.type("阿明")
        relation.type("大学同学")
        press(root, "创建并关联")
        // The topic row names the new contact, though no conversation has begun.
        lands(root) { "发现新关系人" !in it && "阿明" in it }
        fields(root()).last().type("我和阿明最近怎么样")
        press(root, app.getString(R.string.oracle_chat_send_cd))

        lands(root) { t -> t.any { it.startsWith("你说「我和阿明最近怎么样」") } }
        val profile = runBlocking { app.container.relationshipProfileRepository.listProfiles() }.let { it as ApiSuccess }.data.single()
        val conv = runBlocking { app.container.oracleRepository.listConversations().getOrThrow() }.single()
        assertEquals(listOf("阿明", "大学同学"), listOf(profile.nickname, profile.relationship))
        assertEquals(profile.id, conv.contextRefs!!.jsonObject["active_person_ids"]!!.jsonArray.single().jsonPrimitive.content)
    }

    @Test
    fun aLotTheOracleOffersOpensTheSheetAndLandsInTheConversation() {
        runBlocking { backendRule.signIn(app.container, "+8613800003009") }
        val root = openChat()
        ShadowChoreographer.setPaused(true)

        fields(root()).last().type("帮我抽个签，看看这段感情")
        press(root, app.getString(R.string.oracle_chat_send_cd))
        // The oracle's 「好，为「…」抽一支签。」 opens the lot sheet, whose lot is drawn.
        press(::sheet, app.getString(R.string.oracle_chat_empty_action_lingqian))

        val shown = lands(root) { t -> t.any { it.startsWith("你抽到第") } }
        val reading = shown.first { it.startsWith("你抽到第") }
        val gua = Regex("你抽到第\\d+签(.+?)（").find(reading)!!.groupValues[1]
        assertTrue(shown.toString(), shown.any { it.endsWith(" - $gua") })
        val id = runBlocking { app.container.oracleRepository.listConversations().getOrThrow() }.single().id!!
        assertTrue(serverMessages(id).toString(), "assistant:$reading" in serverMessages(id))
    }

    @Test
    fun aPictureTakenWithoutCreditsBringsThePurchaseSheetAndIsDivinedOncePaid() {
        val userId = runBlocking { backendRule.signIn(app.container, "+8613800003010") }
        app.container.oracleSessionStore.lastConversationId = conversationAsking("下个月换工作合适吗")
        val root = openChat()
        shows(root) { "下个月换工作合适吗" in it }
        ShadowChoreographer.setPaused(true)

        press(root, app.getString(R.string.oracle_chat_empty_action_picture_divination))
        press(::sheet, app.getString(R.string.home_header_camera_cd))
        // The credits go elsewhere while the photo picker is open (ten other pictures divined).
        runBlocking { repeat(10) { app.container.imageDivinationRepository.divineImage("spent-$it", "花销") } }
        pickPicture("content://media/picker/0/2")

        // The purchase sheet with its credit packs; WeChat Pay is absent, the order is paid outside and restored.
        waitTimed { sheet()?.let { shownTexts(it) }?.takeIf { t -> "积分不足" in t && t.any { it.endsWith(" 积分") } } }
        press(::sheet, "微信支付")
        waitTimed { sheet()?.takeIf { "无法调起微信支付，请确认已安装微信客户端" in shownTexts(it) } }
        backend.markPaid(backend.ordersOf(userId).single())
        press(::sheet, app.getString(R.string.purchase_restore_purchases))
        press(::sheet, "继续")

        // The retry divines the picture the credits stopped (the newest on the server).
        waitTimed { runBlocking { app.container.historyRepository.getImageDivinationRecordList() }.data!!.records!!.first().simple_answer }
    }

    /** The daily limit goes through the view model: the daily-limit ModalBottomSheet's popup keeps Robolectric's idle loop running forever. */
    @Test
    fun aSendPastTheDailyLimitBringsTheDailyLimitSheet() {
        runBlocking { backendRule.signIn(app.container, "+8613800003101") }
        val used = conversationAsking("第1问")
        runBlocking {
            repeat(LocalBackend.DAILY_CHAT_LIMIT - 1) {
                app.container.oracleRepository.streamOracleChat(used, listOf(OracleChatMessageItemDto("user", "第${it + 2}问"))).toList()
            }
        }
        val vm = OracleChatViewModel.factory(app).create(OracleChatViewModel::class.java)

        vm.onInputChange("今天还能再问吗")
        vm.send()

        val limit = waitFor { vm.state.value.takeIf { !it.sending }?.dailyLimit }
        assertEquals(DailyLimitInfo(false, true, limit.secondsUntilReset, LocalBackend.FOLLOWUP_COST), limit)
        assertTrue(limit.secondsUntilReset in 1..86_400)
        assertEquals(null, vm.state.value.chatError)
        assertTrue(vm.state.value.rows.none { it.role == OracleChatRowRole.Assistant })
    }
}
