package app.pelreria.payment

import app.pelreria.data.remote.dto.WechatAndroidPrepayDataDto
import com.tencent.mm.opensdk.modelbase.BaseResp
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Launches WeChat Pay through the bridge and hands on the WeChat app's answers as events. The
 * order last sent to WeChat stays as pendingOrder, so it can be synced again later.
 */
class WeChatPayManager(private val bridge: WeChatPayBridge) {

    private val _events = MutableSharedFlow<WeChatPayUiEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<WeChatPayUiEvent> = _events.asSharedFlow()

    var pendingOrder: WechatAndroidPrepayDataDto? = null
        private set

    fun isConfigured(): Boolean = bridge.isConfigured()

    /** False when the WeChat app could not be started; then no answer will come. */
    fun requestPayment(prepay: WechatAndroidPrepayDataDto): Boolean {
        pendingOrder = prepay
        return bridge.launchPay(
            prepay.app_id,
            prepay.partner_id,
            prepay.prepay_id,
            prepay.package_value,
            prepay.nonce_str,
            prepay.time_stamp,
            prepay.sign,
        )
    }

    /** The WeChat app's answer to a payment, as its callback activity receives it. */
    fun onResp(resp: BaseResp) {
        _events.tryEmit(WeChatPayUiEvent(resp.errCode, resp.errStr.orEmpty()))
    }
}
