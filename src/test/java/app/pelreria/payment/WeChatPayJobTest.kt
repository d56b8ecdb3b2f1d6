/*
 * Drives PaymentViewModel from product loading through pay and two restores, against a local
 * backend shared by the whole class. The view model's work runs on Robolectric's paused main
 * looper, so after each action idleUntil pumps that looper until the UI state shows the expected
 * status. The steps depend on each other: pay leaves a pending order, the first restore finds it
 * unpaid, and only after the backend marks that same order paid does a restore credit the balance.
 */
package app.pelreria.payment

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.pelreria.BackendRule
import app.pelreria.PelreriaApplication
import app.pelreria.stub.LocalBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.MessageText
import unnamed.PaidState
import unnamed.PaymentViewModel

/**
 * A credit pack bought through PaymentViewModel against the local backend. The WeChat app is
 * absent, so the order is never paid by WeChat; it stays unpaid until the test marks it paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelreriaApplication::class)
class WeChatPayJobTest {
    companion object {
        /**
         * Starting at zero credits means the final balance equals the pack's credits exactly.
         */
        private val backend = LocalBackend(startCredits = 0)

        /**
         * As a JUnit class rule, the backend wraps the whole test class rather than each test.
         */
        @JvmField @ClassRule val backendRule = BackendRule(backend)
    }

    private val app: PelreriaApplication
        get() = ApplicationProvider.getApplicationContext()

    /** Runs the main looper (the view model's scope) until the condition holds. */
    private fun idleUntil(condition: () -> Boolean) {
        // Ten seconds of wall-clock time; the assertion fails the test instead of letting it loop
        // forever.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            // idle runs only the tasks already due on the main looper. The short sleep gives other
            // threads time to post their replies before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun anOrderStaysUnpaidUntilMarkedPaidThenTheCreditsRise() {
        val phone = "+8613800000021"
        runBlocking { backendRule.signIn(app.container, phone) }
        val vm = PaymentViewModel.factory(app).create(PaymentViewModel::class.java)
        // Products arrive from the backend asynchronously, so the test waits for them before
        // selecting one.
        idleUntil { vm.uiState.value.products.isNotEmpty() }

        vm.selectProduct("credits_60")
        vm.pay()
        idleUntil { vm.uiState.value.payStatus is MessageText }
        assertEquals(MessageText("无法调起微信支付，请确认已安装微信客户端"), vm.uiState.value.payStatus)
        // Even though payment could not start, pay leaves a pending order. Its out_trade_no is
        // what the backend marks paid later.
        val order = vm.wechatPayManager.pendingOrder!!

        // Restoring asks the backend about the pending order. While it is unpaid, the status
        // becomes 订单未支付 and the balance stays at 0.
        vm.restorePurchases()
        idleUntil { vm.uiState.value.payStatus is MessageText }
        assertEquals(MessageText("订单未支付"), vm.uiState.value.payStatus)
        assertEquals(0, vm.uiState.value.balance)

        // With this order marked paid, the next restore reports PaidState(60), and the balance
        // goes from 0 to 60.
        backend.markPaid(order.out_trade_no)
        vm.restorePurchases()
        idleUntil { vm.uiState.value.payStatus is PaidState }
        assertEquals(PaidState(60), vm.uiState.value.payStatus)
        assertEquals(60, vm.uiState.value.balance)
    }
}
