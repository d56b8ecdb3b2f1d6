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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertFalse
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import unnamed.ApiSuccess
import unnamed.MembershipTier
import unnamed.MessageText
import unnamed.PaidState
import unnamed.PaymentViewModel
import unnamed.PurchaseReason
import unnamed.PurchaseSheet
import unnamed.OnboardingBaziActions
import unnamed.OnboardingBaziViewModel
import java.time.LocalDate
import java.util.Base64

/**
 * J37: the profile hub shows the signed-in account (its short id) and its credits from the server. From MainActivity
 * (home's account button): J39 the hub shows my invitation stats and binds someone's code, J40 it shows the state
 * of my shared screenshot and its reward, J38 a paid membership, J37 personal info edited from it, J43/J44 its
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
        openHub { main -> waitFor<Any> { texts(main.root()).takeIf { "分享截图：pending" in it } } }
        // The operator approves it: the hub shows the approval, announces the reward and the raised balance.
        backend.rewardShare((runBlocking { app.container.accountEngagementRepository.getSocialShareStatus() } as ApiSuccess).data.submission_id!!)
        openHub { main ->
            waitFor<Any> { texts(main.root()).takeIf { it.containsAll(listOf("分享截图：approved", "分享奖励已到账", "当前余额：${25 + LocalBackend.SHARE_REWARD}次")) } }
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

    @Test
    fun aPaidMembershipShowsInTheHub() {
        val userId = runBlocking { backendRule.signIn(app.container, "+8613800000036") }
        openHub { main -> waitFor<Any> { texts(main.root()).takeIf { "尚未开通会员" in it } } }
        // The hub's bottom sheet never lets Robolectric's looper idle: the membership is bought through the sheet's view model.
        val vm = PaymentViewModel.factory(app).create(PaymentViewModel::class.java)
        vm.selectMode(MembershipTier.MEMBER)
        vm.pay()
        waitFor { vm.uiState.value.payStatus as? MessageText }
        backend.markPaid(backend.ordersOf(userId).single())
        vm.restorePurchases()
        waitFor { vm.uiState.value.payStatus as? PaidState }
        val expires = vm.uiState.value.subscriptionExpiresAt!!.take(10)
        openHub { main -> waitFor<Any> { texts(main.root()).takeIf { "会员，有效期至 $expires" in it && "尚未开通会员" !in it } } }
    }

    @Test
    fun thePurchaseSheetOpensOnItsProductsAgainAfterAPayment() {
        val userId = runBlocking { backendRule.signIn(app.container, "+8613800000038") }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var open by mutableStateOf(true)
        activity.setContent { if (open) PurchaseSheet(app, PurchaseReason.RECHARGE, { open = false }, {}, Modifier) }
        val sheet = { semanticsRoot(activity.window.decorView) }
        waitFor { texts(sheet()).takeIf { "300 积分" in it } }
        tap(sheet, "微信支付")
        waitFor { texts(sheet()).takeIf { "无法调起微信支付，请确认已安装微信客户端" in it } }
        backend.markPaid(backend.ordersOf(userId).single())
        tap(sheet, app.getString(R.string.purchase_restore_purchases))
        tap(sheet, "继续")
        waitFor { true.takeIf { !open } }
        open = true
        val shown = waitFor { texts(sheet()).takeIf { "300 积分" in it } }
        assertFalse(shown.toString(), "支付成功" in shown)
    }

    @Test
    fun personalInfoEditedFromTheHubShowsThereOnReturn() {
        runBlocking { backendRule.signIn(app.container, "+8613800000037") }
        openHub { main ->
            waitFor { texts(main.root()).takeIf { "尚未生成命卦" in it } }
            tap(main.root, app.getString(R.string.personal_info_settings_title))
            // The name, date and time sheets stall Robolectric: the edit is made and saved through the screen's view model.
            val vm = waitFor { routeViewModel<OnboardingBaziViewModel>(main)?.takeIf { !it.state.value.loading } }
            OnboardingBaziActions.updateUserName(vm, "林木")
            OnboardingBaziActions.updateBirthDate(vm, LocalDate.of(1990, 5, 1))
            OnboardingBaziActions.updateBirthTime(vm, 8, 30)
            OnboardingBaziActions.save(vm)
            val me = waitFor {
                (runBlocking { app.container.authRepository.fetchCurrentUser() } as? ApiSuccess)?.data?.data
                    ?.takeIf { it["user_name"]?.jsonPrimitive?.content == "林木" && it["destiny_gua"] is JsonObject && !vm.state.value.isSaving }
            }
            main.controller.get().onBackPressedDispatcher.onBackPressed()
            val expected = listOf("林木", me["destiny_gua"]!!.jsonObject["gua_name"]!!.jsonPrimitive.content) +
                listOfNotNull((me["bazi"] as? JsonPrimitive)?.takeIf { it.isString }?.content?.split(",")?.joinToString("  "))
            waitFor<Any> { texts(main.root()).takeIf { it.containsAll(expected) && "尚未生成命卦" !in it } }
        }
    }

    /** The [T] that the shown route's back stack entry holds (the navigation host keeps entries' stores in the activity's). */
    private inline fun <reified T : ViewModel> routeViewModel(main: MainActivityRun): T? {
        val stores = main.controller.get().viewModelStore.let { store -> store.keys().mapNotNull { store[it] } }
            .firstOrNull { it.javaClass.simpleName == "NavControllerViewModel" } ?: return null
        @Suppress("UNCHECKED_CAST")
        val byEntry = stores.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(stores) as Map<String, ViewModelStore>
        return byEntry.values.flatMap { store -> store.keys().mapNotNull { store[it] } }.filterIsInstance<T>().firstOrNull()
    }

    private fun editable(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { editable(it) }
}
