package app.pelreria.ui.profile

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.stub.LocalBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.MainScreenHost
import app.pelreria.ui.texts
import app.pelreria.ui.semanticsRoot
import app.pelreria.ui.MainActivityRun
import app.pelreria.ui.tap
import app.pelreria.ui.waitFor
import app.pelreria.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertFalse
import unnamed.ApiSuccess
import java.util.Base64
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import app.pelreria.ui.click
import app.pelreria.ui.clickTarget
import app.pelreria.ui.findRoot
import app.pelreria.ui.textField
import app.pelreria.ui.type
import app.pelreria.ui.waitTimed

/**
 * The profile hub shows the signed-in account (its short id) and its credits from the server. From MainActivity
 * (home's account button): the hub shows my invitation stats and binds someone's code, it shows the state
 * of my shared screenshot and its reward, a paid membership, personal info edited from it, its
 * entries open their own screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class ProfileHubTest {
    companion object {
        private val backend = LocalBackend(startCredits = 25)

        @JvmField @ClassRule val backendRule = BackendRule(backend)
    }

    @Test
    fun theHubShowsTheAccountAndItsCredits() {
        val app = ApplicationProvider.getApplicationContext<PelreriaApplication>()
        val phone = "+8613800000031"
        val userId = runBlocking { backendRule.signIn(app.container, phone) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MainScreenHost.MainScreen(app, {}, {}, {}, {}, {}, {}, Modifier) }

        val expected = listOf("ID ${userId.take(8)}", "当前余额：25次")
        val deadline = System.currentTimeMillis() + 10_000
        var shown = emptyList<String>()
        while (!shown.containsAll(expected) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            shown = texts(semanticsRoot(activity.window.decorView))
        }
        assertTrue("shown: $shown", shown.containsAll(expected))
    }

    private val app: PelreriaApplication
        get() = ApplicationProvider.getApplicationContext()

    /** Starts MainActivity signed in and opens the profile hub from home's account button. */
    private fun openHub(run: (MainActivityRun) -> Unit) {
        val main = MainActivityRun()
        try {
            tap(main.root, app.getString(R.string.home_header_account_cd))
            run(main)
        } finally {
            main.finish()
        }
    }

    @Test
    fun aBoundInvitationCodeRewardsBothAndTheStatsShow() {
        val inviter = runBlocking {
            backendRule.signIn(app.container, "+8613800000032")
            (app.container.accountEngagementRepository.getInvitationStats() as ApiSuccess).data.invitation_code
        }
        runBlocking { backendRule.signIn(app.container, "+8613800000033") }
        val mine = runBlocking { (app.container.accountEngagementRepository.getInvitationStats() as ApiSuccess).data.invitation_code }
        openHub { main ->
            waitFor { texts(main.root()).takeIf { "我的邀请码：$mine" in it && "已邀请 0/10，获得 0 积分" in it } }
            val field = waitFor { editable(main.root()) }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(inviter))
            tap(main.root, "绑定")
            waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(R.string.invitation_bind_done) } }
            waitFor<Any> { texts(main.root()).takeIf { "当前余额：${25 + LocalBackend.INVITE_REWARD}次" in it && editable(main.root()) == null } }
        }
        runBlocking { backendRule.signIn(app.container, "+8613800000032") }
        val stats = runBlocking { app.container.accountEngagementRepository.getInvitationStats() as ApiSuccess }.data
        assertEquals(1, stats.invited_count)
    }

    @Test
    fun theHubShowsTheSharedScreenshotsReview() {
        runBlocking {
            backendRule.signIn(app.container, "+8613800000034")
            // The app has no screen that uploads the screenshot (nothing calls this): the test sends it.
            val png = Base64.getEncoder().encodeToString(byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47))
            assertTrue(app.container.accountEngagementRepository.uploadSocialShareImageBase64(png) is ApiSuccess)
        }
        openHub { main -> waitFor<Any> { texts(main.root()).takeIf { "分享截图：审核中" in it } } }
        // The operator approves it: the hub shows the approval, announces the reward and the raised balance.
        backend.rewardShare((runBlocking { app.container.accountEngagementRepository.getSocialShareStatus() } as ApiSuccess).data.submission_id!!)
        openHub { main ->
            waitFor<Any> { texts(main.root()).takeIf { it.containsAll(listOf("分享截图：已通过", "分享奖励已到账", "当前余额：${25 + LocalBackend.SHARE_REWARD}次")) } }
        }
    }

    @Test
    fun theHubsRelationshipAndMemoryEntriesOpenTheirScreens() {
        runBlocking { backendRule.signIn(app.container, "+8613800000035") }
        openHub { main ->
            tap(main.root, app.getString(R.string.relationship_profile_title))
            waitFor { texts(main.root()).takeIf { app.getString(R.string.relationship_profile_empty_title) in it } }
            main.controller.get().onBackPressedDispatcher.onBackPressed()
            tap(main.root, app.getString(R.string.memory_management_title))
            waitFor<Any> { texts(main.root()).takeIf { app.getString(R.string.memory_management_bazi) in it } }
        }
    }

    /** The semantics root of the sheet or dialog shown last (its own window), laid out first; null once it closed. */
    private fun sheet(): SemanticsNode? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { findRoot(it.window!!.decorView) }?.also { it.measureAndLayoutForTest() }?.semanticsOwner?.unmergedRootSemanticsNode

    /** Waits for the control labelled [label] in the shown sheet and taps it. */
    private fun tapInSheet(label: String) = waitTimed { sheet()?.let { clickTarget(it, label) } }.click()

    @Test
    fun aPaidMembershipShowsInTheHubAndTheSheetReopensOnItsPlan() {
        val userId = runBlocking { backendRule.signIn(app.container, "+8613800000036") }
        openHub { main ->
            waitFor { texts(main.root()).takeIf { "尚未开通会员" in it } }
            // The sheet's progress rings ask for frame after frame: with the frames paused they come only as the waits move the clock.
            ShadowChoreographer.setPaused(true)
            waitTimed { clickTarget(main.root(), "开通会员") }.click()
            // 开通会员 opens the sheet on the membership's plan.
            waitTimed { sheet()?.takeIf { "每月赠送积分，畅享专属权益" in texts(it) } }
            tapInSheet("微信支付")
            waitTimed { sheet()?.takeIf { "无法调起微信支付，请确认已安装微信客户端" in texts(it) } }
            // The order stays unpaid until the payment host (the test) marks it paid.
            tapInSheet(app.getString(R.string.purchase_restore_purchases))
            waitTimed { sheet()?.takeIf { "订单未支付" in texts(it) } }
            backend.markPaid(backend.ordersOf(userId).single())
            tapInSheet(app.getString(R.string.purchase_restore_purchases))
            tapInSheet("继续")
            val expires = (runBlocking { app.container.paymentRepository.getSubscriptionStatus() } as ApiSuccess).data.expiresAt!!.take(10)
            waitTimed { texts(main.root()).takeIf { "会员，有效期至 $expires" in it && "尚未开通会员" !in it && sheet() == null } }
            // Opened again, the sheet shows the membership's plan, not the finished payment.
            waitTimed { clickTarget(main.root(), "充值") }.click()
            val shown = waitTimed { sheet()?.let { texts(it) }?.takeIf { "您已是会员" in it || "支付成功" in it } }
            assertFalse(shown.toString(), "支付成功" in shown)
        }
    }

    @Test
    fun personalInfoEditedFromTheHubShowsThereOnReturn() {
        runBlocking { backendRule.signIn(app.container, "+8613800000037") }
        openHub { main ->
            waitFor { texts(main.root()).takeIf { "尚未生成命卦" in it } }
            tap(main.root, app.getString(R.string.personal_info_settings_title))
            ShadowChoreographer.setPaused(true)
            waitTimed { clickTarget(main.root(), app.getString(R.string.personal_info_name)) }.click()
            waitTimed { sheet()?.let { textField(it) } }.type("林木")
            tapInSheet(app.getString(R.string.personal_info_update_btn))
            // The date picker typed in its text entry, as its keyboard button offers.
            waitTimed { clickTarget(main.root(), app.getString(R.string.personal_info_birth_date)) }.click()
            tapInSheet("Switch to text input mode")
            waitTimed { sheet()?.let { textField(it) } }.type("05011990")
            tapInSheet(app.getString(R.string.personal_info_confirm))
            // The time sheet's hour and minute lists: 03 in the first, 02 in the second.
            waitTimed { clickTarget(main.root(), app.getString(R.string.personal_info_birth_time)) }.click()
            val lists = waitTimed { sheet()?.let { lazyLists(it) }?.takeIf { it.size == 2 } }
            clickTarget(lists[0], "03")!!.click()
            clickTarget(lists[1], "02")!!.click()
            tapInSheet(app.getString(R.string.personal_info_confirm))
            waitTimed { main.root().takeIf { sheet() == null && "1990-05-01" in texts(it) } }
            // The update button takes a save once a gender and a birth date are set.
            waitTimed { clickTarget(main.root(), app.getString(R.string.personal_info_male)) }.click()
            waitTimed { clickTarget(main.root(), app.getString(R.string.personal_info_update_btn)) }.click()
            // Saved once the server holds the name and the update button's label is back in place of its spinner.
            val me = waitTimed(stepMillis = 100) {
                (runBlocking { app.container.authRepository.fetchCurrentUser() } as? ApiSuccess)?.data?.data
                    ?.takeIf { it["user_name"]?.jsonPrimitive?.content == "林木" && it["destiny_gua"] != null }
            }
            waitTimed { texts(main.root()).takeIf { app.getString(R.string.personal_info_update_btn) in it } }
            main.controller.get().onBackPressedDispatcher.onBackPressed()
            val expected = listOf("林木", me["destiny_gua"]!!.jsonObject["gua_name"]!!.jsonPrimitive.content) +
                listOfNotNull((me["bazi"] as? JsonPrimitive)?.takeIf { it.isString }?.content?.split(",")?.joinToString("  "))
            waitTimed<Any> { texts(main.root()).takeIf { it.containsAll(expected) && "尚未生成命卦" !in it } }
        }
    }

    /** The lazy lists at and under [node] (they scroll to an index), in order. */
    private fun lazyLists(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { it.config.contains(SemanticsActions.ScrollToIndex) }) + node.children.flatMap { lazyLists(it) }

    private fun editable(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { editable(it) }
}
