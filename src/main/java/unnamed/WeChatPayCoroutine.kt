/*
 * Runs one in-app WeChat purchase as a suspend extension on PaymentViewModel and writes each stage
 * into _uiState.payStatus. The steps run strictly in order: a config check, a server prepay
 * through paymentRepository, the SDK launch on the main dispatcher, a bounded wait for the next
 * item on wechatPayManager.events, then a server sync keyed by the prepay out_trade_no. Each
 * failing step sets a PayStatusError and returns early, so a later step runs only after every
 * earlier one has succeeded. Only a sync that reports paid refreshes the user and ends in
 * PayStatusSuccess.
 */
package unnamed

import com.tencent.mm.opensdk.modelbase.BaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * packageId is sent to the prepay call and also matched against productId in _uiState.products for
 * the credit fallback at the end.
 */
internal suspend fun PaymentViewModel.runWeChatPay(packageId: String) {
    if (!wechatPayManager.isConfigured()) {
        _uiState.update {
            it.copy(
                payStatus = PayStatusError("未配置微信 AppId：请在项目根目录 gradle.properties 添加 WECHAT_APP_ID=你的wx开头id"),
            )
        }
        return
    }

    // retryCount goes back to 0 on each attempt that passes the config check, before any network
    // call is made.
    _uiState.update {
        it.copy(
            payStatus = PayStatusLoading,
            retryCount = 0,
        )
    }

    when (val prepayResult = paymentRepository.wechatAndroidPrepay(packageId)) {
        is ApiError -> {
            _uiState.update {
                it.copy(
                    payStatus = PayStatusError(prepayResult.message),
                )
            }
            return
        }

        is ApiSuccess -> {
            val prepayData =
                prepayResult.data
                    ?: run {
                        _uiState.update {
                            it.copy(
                                payStatus = PayStatusError("预下单数据为空"),
                            )
                        }
                        return
                    }

            // requestPayment is run on Dispatchers.Main. A false result means the payment could
            // not be launched, and the user is asked to check that the client is installed.
            val launched =
                withContext(Dispatchers.Main) {
                    wechatPayManager.requestPayment(prepayData)
                }

            if (!launched) {
                _uiState.update {
                    it.copy(
                        payStatus = PayStatusError("无法调起微信支付，请确认已安装微信客户端"),
                    )
                }
                return
            }

            // Wait up to two minutes for the WeChat callback
            val wxEvent =
                withTimeoutOrNull(120_000L) {
                    // first() suspends until a single event arrives. If the limit passes first,
                    // withTimeoutOrNull cancels the wait and returns null, which the next check
                    // handles.
                    wechatPayManager.events.first()
                }

            if (wxEvent == null) {
                _uiState.update {
                    it.copy(
                        payStatus = PayStatusError("等待微信支付结果超时，请稍后下拉刷新积分或重试"),
                    )
                }
                return
            }

            // Cancellation is checked before the general non-OK branch so that it gets its own
            // message instead of errStr.
            if (wxEvent.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                _uiState.update {
                    it.copy(
                        payStatus = PayStatusError("已取消支付"),
                    )
                }
                return
            }

            // If errStr is blank, the message falls back to one that contains the numeric errCode.
            if (wxEvent.errCode != BaseResp.ErrCode.ERR_OK) {
                _uiState.update {
                    it.copy(
                        payStatus = PayStatusError(
                            wxEvent.errStr.ifBlank {
                                "支付失败（错误码 ${wxEvent.errCode}）"
                            },
                        ),
                    )
                }
                return
            }

            // A client-side OK is not taken as final. The status stays verifying until the server
            // sync confirms payment.
            _uiState.update {
                it.copy(
                    payStatus = PayStatusVerifying,
                )
            }

            val outTradeNo = prepayData.out_trade_no
            when (val syncResult = paymentRepository.wechatAndroidSync(outTradeNo)) {
                is ApiError -> {
                    _uiState.update {
                        it.copy(
                            payStatus = PayStatusError(syncResult.message),
                        )
                    }
                }

                is ApiSuccess -> {
                    val syncData =
                        syncResult.data
                            ?: run {
                                _uiState.update {
                                    it.copy(
                                        payStatus = PayStatusError("同步结果为空"),
                                    )
                                }
                                return
                            }
                    // When paid is false, the server's message is shown if there is one, otherwise
                    // a default text.
                    if (!syncData.paid) {
                        _uiState.update {
                            it.copy(
                                payStatus = PayStatusError(syncData.message ?: "订单未支付成功"),
                            )
                        }
                        return
                    }

                    // refreshCurrentUser is awaited before the success state is set.
                    refreshCurrentUser()
                    // Fall back to the package's listed credits when the server omits them
                    val added =
                        syncData.credits_added
                            ?: _uiState.value.products
                                .firstOrNull { it.productId == packageId }
                                ?.credits
                            ?: 0

                    // Example: if credits_added is null and the product for packageId lists 500
                    // credits, added is 500. If there is neither value, added is 0.
                    _uiState.update {
                        it.copy(
                            payStatus = PayStatusSuccess(added),
                        )
                    }
                }
            }
        }
    }
}
