/*
 * Wraps four payment endpoints of PelreriaApi and turns each reply into ApiSuccess or ApiError
 * with a user-facing message. Each method calls the API once. It treats a false success flag or
 * missing data as an error. It maps HTTP, DNS, timeout and any other exception to an error. Only
 * HTTP failures carry a status code, and their text comes from httpMessage, which reads the
 * server's error body.
 */
package app.pelreria.data.repository

import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.PaymentProductsDataDto
import app.pelreria.data.remote.dto.WechatAndroidPrepayDataDto
import app.pelreria.data.remote.dto.WechatAndroidPrepayRequestDto
import app.pelreria.data.remote.dto.WechatAndroidSyncDataDto
import app.pelreria.data.remote.dto.WechatAndroidSyncRequestDto
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONObject
import unnamed.ApiError
import unnamed.ApiResponse
import unnamed.ApiSuccess
import unnamed.HttpError
import unnamed.code
import unnamed.errorBody
import unnamed.raw
import unnamed.response

/**
 * Keeps no state besides api, so each method's call stands alone.
 */
class PaymentRepository(private val api: PelreriaApi) {

    // Prefers the server's "detail" text (or detail.error / detail.message) from the error body,
    // falling back to the raw body and then to a generic message with the status code.
    private fun HttpError.httpMessage(): String {
        val code = this.code
        // Reading the error body can throw; that failure is treated as an empty body, so the
        // status-code fallback is used.
        val raw = try {
            this.response?.errorBody?.string()
        } catch (e: Throwable) {
            null
        }
        val body = raw.orEmpty()
        // With no body, 503 gets its own explanation and any other code gets the generic text,
        // e.g. 404 gives "请求失败 (404)".
        if (body.isBlank()) {
            return when (code) {
                503 -> "服务暂不可用（常为微信支付未在服务端配置），请稍后再试或联系客服"
                else -> "请求失败 ($code)"
            }
        }
        // For a body {"detail":"sold out"} this yields "sold out". A non-JSON body, such as an
        // HTML page, throws here and leaves detail null, so the raw body text is returned instead.
        val detail: String? = try {
            val o = JSONObject(body)
            o.optString("detail", "").takeIf { it.isNotBlank() }
                ?: o.optJSONObject("detail")?.let { d ->
                    d.optString("error").takeIf { it.isNotBlank() }
                        ?: d.optString("message").takeIf { it.isNotBlank() }
                }
        } catch (e: Throwable) {
            null
        }
        // A detail or body that trims to nothing still falls back to the message with the status
        // code.
        return (detail ?: body).trim().ifBlank { "请求失败 ($code)" }
    }

    suspend fun fetchPaymentProducts(): ApiResponse<PaymentProductsDataDto> {
        return try {
            val r = api.getPaymentProducts()
            // The HTTP call succeeded but the server flagged failure, so no status code is
            // attached and the server's non-blank message wins over the default.
            if (!r.success) {
                ApiError(r.message?.takeIf { it.isNotBlank() } ?: "加载商品失败", null)
            } else {
                // A successful reply without data is still reported as an error.
                r.data?.let { ApiSuccess(it) } ?: ApiError("商品数据为空", null)
            }
        } catch (e: HttpError) {
            // The catch order matters: the network-specific exceptions must come before the
            // general Exception catch or their messages would never be chosen.
            ApiError(e.httpMessage(), e.response?.raw?.code)
        } catch (e: UnknownHostException) {
            ApiError("无法连接服务器，请检查网络是否开启", null)
        } catch (e: SocketTimeoutException) {
            ApiError("请求超时，请稍后重试", null)
        } catch (e: Exception) {
            ApiError(e.message ?: "网络异常", null)
        }
    }

    suspend fun getSubscriptionStatus(): ApiResponse<SubscriptionStatusResult> {
        return try {
            val r = api.getSubscriptionStatus()
            if (!r.success) {
                ApiError(r.message?.takeIf { it.isNotBlank() } ?: "查询会员状态失败", null)
            } else {
                // Missing data or subscription is reported as success with is_member false and no
                // expiry, not as an error.
                val sub = r.data?.subscription
                ApiSuccess(
                    SubscriptionStatusResult(
                        sub?.is_member ?: false,
                        sub?.expires_at
                    )
                )
            }
        } catch (e: HttpError) {
            ApiError(e.httpMessage(), e.response?.raw?.code)
        } catch (e: UnknownHostException) {
            ApiError("无法连接服务器，请检查网络是否开启", null)
        } catch (e: SocketTimeoutException) {
            ApiError("请求超时，请稍后重试", null)
        } catch (e: Exception) {
            ApiError(e.message ?: "网络异常", null)
        }
    }

    suspend fun wechatAndroidPrepay(payload: String): ApiResponse<WechatAndroidPrepayDataDto> {
        return try {
            // The payload string is forwarded unchanged inside the request object.
            val r = api.wechatAndroidPrepay(WechatAndroidPrepayRequestDto(payload))
            if (!r.success) {
                ApiError(r.message?.takeIf { it.isNotBlank() } ?: "预下单失败", null)
            } else {
                r.data?.let { ApiSuccess(it) } ?: ApiError("预下单数据为空", null)
            }
        } catch (e: HttpError) {
            ApiError(e.httpMessage(), e.response?.raw?.code)
        } catch (e: UnknownHostException) {
            ApiError("无法连接服务器，请检查网络是否开启", null)
        } catch (e: SocketTimeoutException) {
            ApiError("请求超时，请稍后重试", null)
        } catch (e: Exception) {
            ApiError(e.message ?: "网络异常", null)
        }
    }

    suspend fun wechatAndroidSync(payload: String): ApiResponse<WechatAndroidSyncDataDto> {
        return try {
            // Follows the same success, data and exception mapping as wechatAndroidPrepay, with
            // its own default messages.
            val r = api.wechatAndroidSync(WechatAndroidSyncRequestDto(payload))
            if (!r.success) {
                ApiError(r.message?.takeIf { it.isNotBlank() } ?: "同步订单失败", null)
            } else {
                r.data?.let { ApiSuccess(it) } ?: ApiError("同步数据为空", null)
            }
        } catch (e: HttpError) {
            ApiError(e.httpMessage(), e.response?.raw?.code)
        } catch (e: UnknownHostException) {
            ApiError("无法连接服务器，请检查网络是否开启", null)
        } catch (e: SocketTimeoutException) {
            ApiError("请求超时，请稍后重试", null)
        } catch (e: Exception) {
            ApiError(e.message ?: "网络异常", null)
        }
    }
}
