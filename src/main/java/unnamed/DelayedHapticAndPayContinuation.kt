/*
 * Runs one of five suspend effects chosen by kind, casting arg and receiver to whatever that
 * branch needs. invoke starts the work as a coroutine. Kind 0 waits, sets a flag and gives haptic
 * feedback. Kind 1 mirrors enabled AND a state into another state. Kind 2 drives a WeChat prepay,
 * payment launch, result wait and server sync, writing each outcome to the view model's uiState.
 * Kind 3 brings content into view, and any other kind animates a scale.
 */
package unnamed

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import app.pelreria.payment.WeChatPayUiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * kind picks the branch; enabled, arg and receiver mean different things in each branch, as that
 * branch's casts show, and a mismatched pairing fails at the first cast.
 */
class DelayedHapticAndPayContinuation(private val kind: Int, private val enabled: Boolean, private val arg: Any?, private val receiver: Any?) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?> {
    suspend fun run() {
        when (kind) {
            0 -> {
                // When enabled is true the branch ends at once, so neither the flag nor the haptic
                // feedback happens.
                if (enabled) return
                delay(2_000)
                (arg as MutableState<Boolean>).value = true
                (receiver as View).performHapticFeedback(0)
            }
            1 -> {
                val source = receiver as State<Boolean>
                val target = arg as MutableState<Boolean>
                // distinctUntilChanged means target is written only when the combined value flips.
                // collect does not return on its own, so this branch lasts until the surrounding
                // coroutine is cancelled.
                snapshotFlow { enabled && source.value }
                    .distinctUntilChanged()
                    .collect { target.value = it }
            }
            2 -> {
        val viewModel = arg as PaymentViewModel
        // An unconfigured manager ends the flow with a setup message, and no prepay request is
        // made.
        if (!viewModel.wechatPayManager.isConfigured()) {
            viewModel._uiState.update { it.copy(payStatus = MessageText("未配置微信 AppId：请在项目根目录 gradle.properties 添加 WECHAT_APP_ID=你的wx开头id")) }
            return
        }
        // isLoading stays true from here; every exit below sets it back to false, and only the
        // interim success state at the client step leaves it true.
        viewModel._uiState.update { it.copy(payStatus = PayingState, isLoading = true) }
        when (val prepay = viewModel.paymentRepository.wechatAndroidPrepay("wechat_monthly_v1")) {
            is ApiError -> {
                viewModel._uiState.update { it.copy(isLoading = false, payStatus = MessageText(prepay.message)) }
                return
            }
            is ApiSuccess -> {
                val payload = prepay.data
                if (payload == null) {
                    viewModel._uiState.update { it.copy(isLoading = false, payStatus = MessageText("预下单数据为空")) }
                    return
                }
                // requestPayment runs on the main dispatcher; false means the payment screen could
                // not be opened, and it is reported as a message.
                val launched = withContext(Dispatchers.Main) { viewModel.wechatPayManager.requestPayment(payload) }
                if (!launched) {
                    viewModel._uiState.update { it.copy(isLoading = false, payStatus = MessageText("无法调起微信支付，请确认已安装微信客户端")) }
                    return
                }
                // Waits up to 120_000 ms for the first WeChatPayUiEvent on the manager's events
                // flow; withTimeoutOrNull turns a timeout into null.
                val event = withTimeoutOrNull(120_000L) {
                    viewModel.wechatPayManager.events.filterIsInstance<WeChatPayUiEvent>().first()
                }
                if (event == null) {
                    viewModel._uiState.update { it.copy(isLoading = false, payStatus = MessageText("等待微信支付结果超时，请稍后重试")) }
                    return
                }

                val errCode = event.errCode
                // errCode -2 is treated as a cancel. Any other non-zero code shows errStr, or a
                // fallback text embedding the code when errStr is null or blank; for example, -1
                // with a blank errStr puts -1 into the text.
                if (errCode == -2) {
                    viewModel._uiState.update { it.copy(isLoading = false, payStatus = MessageText("已取消支付")) }
                    return
                }
                if (errCode != 0) {
                    val errStr = event.errStr
                    val text = if (errStr.isNullOrBlank()) "支付失败（错误码 " + event.errCode + "）" else errStr
                    viewModel._uiState.update { it.copy(isLoading = false, payStatus = MessageText(text)) }
                    return
                }

                // The client result is shown as success first, but the paid state is only set
                // after the server sync for the same out_trade_no confirms it.
                viewModel._uiState.update { it.copy(payStatus = SuccessMessageState) }
                when (val sync = viewModel.paymentRepository.wechatAndroidSync(payload.out_trade_no)) {
                    is ApiError -> viewModel._uiState.update { it.copy(isLoading = false, payStatus = MessageText(sync.message)) }
                    is ApiSuccess -> {
                        val syncData = sync.data
                        // A null syncData and paid == false both end in a message, using the
                        // server's message when it has one.
                        if (syncData != null && syncData.paid) {
                            viewModel.refreshCurrentUser()
                            // The subscription refresh is launched separately in viewModelScope,
                            // so it does not hold back the final PaidState update.
                            viewModel.viewModelScope.launch { viewModel.refreshSubscriptionStatus() }
                            viewModel._uiState.update { it.copy(isLoading = false, payStatus = PaidState(0)) }
                        } else {
                            viewModel._uiState.update {
                                it.copy(
                                    isLoading = false,
                                    payStatus = MessageText(syncData?.message ?: "订单未支付成功")
                                )
                            }
                        }
                    }
                }
            }
        }
            }
            3 -> {
                // Brings the requester's content into view only when enabled is false and the state in arg is also false.
                if (!enabled && !(arg as State<Boolean>).value) {
                    (receiver as BringIntoViewRequester).bringIntoView(null)
                }
            }
            else -> {
                (receiver as Animatable<Float, AnimationVector1D>).animateTo(if (enabled) 1.0f else 0.8f, arg as AnimationSpec<Float>)
            }
        }
    }

    /** The effect form ReportScreenKt remembers: (enabled, receiver, arg, completion, kind). */
    constructor(enabled: Boolean, receiver: Any?, arg: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, enabled, arg, receiver)

    /** Runs [run] as a LaunchedEffect block. */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<kotlin.Unit>): Any? {
        val block: suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit = { run() }
        // Starts run without interception in the caller's continuation, returning run's result or
        // COROUTINE_SUSPENDED if it suspends.
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
