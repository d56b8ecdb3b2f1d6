/*
 * Wraps the remote API and the token store in suspend calls that return an ApiResponse instead of
 * throwing. Most methods share one shape. They call the API and turn success=false into Error with
 * the server text or a fixed fallback. An HttpException becomes Error with the body text and
 * status code, and any other Exception becomes Error with its message. Both login paths store the
 * returned session before fetching the current user. Logout and account deletion clear that store,
 * and afterLogout relays its sign-out events.
 */
package app.pelreria.data.repository

import app.pelreria.data.local.TokenStore
import app.pelreria.data.remote.PelreriaApi
import app.pelreria.data.remote.dto.AuthLoginDestinyFields
import app.pelreria.data.remote.dto.AuthMeResponseDto
import app.pelreria.data.remote.dto.AuthResponseDto
import app.pelreria.data.remote.dto.DestinyGuaUpdateBirthInfoRequestDto
import app.pelreria.data.remote.dto.DestinyGuaUpdateBirthInfoResponseDto
import app.pelreria.data.remote.dto.GoogleLoginBodyDto
import app.pelreria.data.remote.dto.PhoneSendOtpBodyDto
import app.pelreria.data.remote.dto.PhoneSendOtpResponseDto
import app.pelreria.data.remote.dto.PhoneVerifyOtpBodyDto
import app.pelreria.data.remote.dto.UpdateUserProfileRequestDto
import app.pelreria.data.remote.dto.UpdateUserProfileResponseDto
import retrofit2.HttpException
import unnamed.ApiResponse
import java.util.TimeZone
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AuthRepository(
    private val api: PelreriaApi,
    private val tokenStore: TokenStore
) {
    /**
     * Returns the default Java time zone ID, such as "Europe/Berlin", which both login requests
     * send with their bodies.
     */
    private fun deviceTimezoneId(): String = TimeZone.getDefault().id

    /** 优先使用错误响应体，其次异常消息，最后回退为 "HTTP <code>"。 */
    private suspend fun httpMessage(e: HttpException): String {
        // Reading the error body may throw. Any throwable yields an empty string, so the exception
        // message is used next.
        val raw = try {
            e.response()?.errorBody()?.string().orEmpty()
        } catch (_: Throwable) {
            ""
        }
        if (raw.isNotBlank()) return raw
        // When there is no response at all, the code falls back to -1, which gives the text "HTTP
        // -1".
        return e.message ?: "HTTP ${e.response()?.code() ?: -1}"
    }

    /**
     * Used only after a login succeeds. error() throws IllegalStateException, which the login
     * methods catch as a plain Exception and return as Error with that message. A blank server
     * message is replaced by the default text.
     */
    private suspend fun refreshMeOrThrow(): AuthMeResponseDto {
        val me = api.getAuthMe()
        if (!me.success) {
            error(me.message.ifBlank { "登录后拉取用户信息失败" })
        }
        return me
    }

    suspend fun sendPhoneOtp(phone: String): ApiResponse<String?> {
        return try {
            val resp = api.sendPhoneOtp(PhoneSendOtpBodyDto(phoneE164 = phone))
            if (!resp.success) {
                ApiResponse.Error(resp.error ?: "发送验证码失败")
            } else {
                ApiResponse.Success(resp.message)
            }
        } catch (e: HttpException) {
            // HttpException is caught before Exception because it is a subclass of it. Only this
            // path keeps the HTTP status code in the Error.
            ApiResponse.Error(httpMessage(e), e.response()?.code())
        } catch (e: Exception) {
            ApiResponse.Error(e.message ?: "网络异常")
        }
    }

    suspend fun verifyPhoneOtp(
        phone: String,
        otp: String,
        destinyFields: AuthLoginDestinyFields? = null
    ): ApiResponse<AuthMeResponseDto> {
        val body = PhoneVerifyOtpBodyDto.create(
            phoneE164 = phone,
            code = otp,
            timezone = deviceTimezoneId(),
            fields = destinyFields
        )
        return try {
            val loginResp = api.verifyPhoneOtp(body)
            val session = loginResp.session
            // A success flag without a session still counts as failure, so tokens are saved only
            // when both are present.
            if (!loginResp.success || session == null) {
                ApiResponse.Error(loginResp.error ?: "验证失败")
            } else {
                // The session is stored before /auth/me is requested. If that request then fails,
                // the method returns Error, but the saved session stays in the token store.
                tokenStore.saveFromSessionDto(session)
                val me = refreshMeOrThrow()
                ApiResponse.Success(me)
            }
        } catch (e: HttpException) {
            ApiResponse.Error(httpMessage(e), e.response()?.code())
        } catch (e: Exception) {
            ApiResponse.Error(e.message ?: "网络异常")
        }
    }

    suspend fun fetchCurrentUser(): ApiResponse<AuthMeResponseDto> {
        return try {
            val me = api.getAuthMe()
            if (!me.success) {
                // Here success=false becomes an Error directly, whereas refreshMeOrThrow throws in
                // the same case.
                ApiResponse.Error(me.message.ifBlank { "/auth/me 失败" })
            } else {
                ApiResponse.Success(me)
            }
        } catch (e: HttpException) {
            ApiResponse.Error(httpMessage(e), e.response()?.code())
        } catch (e: Exception) {
            ApiResponse.Error(e.message ?: "网络异常")
        }
    }

    /**
     * 使用 Google Sign-In 返回的 ID Token 登录并拉取用户信息。
     */
    suspend fun loginWithGoogleIdToken(
        idToken: String,
        destinyFields: AuthLoginDestinyFields? = null
    ): ApiResponse<AuthMeResponseDto> {
        val body = GoogleLoginBodyDto.create(
            idToken = idToken,
            timezone = deviceTimezoneId(),
            fields = destinyFields
        )
        return try {
            val loginResp = api.googleLogin(body)
            val session = loginResp.session
            // Uses the same check as phone login, so a success reply without a session is an Error
            // and nothing is stored.
            if (!loginResp.success || session == null) {
                ApiResponse.Error(loginResp.error ?: "Google 登录失败")
            } else {
                tokenStore.saveFromSessionDto(session)
                val me = refreshMeOrThrow()
                ApiResponse.Success(me)
            }
        } catch (e: HttpException) {
            ApiResponse.Error(httpMessage(e), e.response()?.code())
        } catch (e: Exception) {
            ApiResponse.Error(e.message ?: "网络异常")
        }
    }

    /**
     * Only the timezone is filled in, and the other three profile arguments are sent as null.
     */
    suspend fun updateTimezone(timezoneId: String): ApiResponse<Unit> = updateUserProfile(timezone = timezoneId)

    suspend fun updateUserInfo(
        birthDate: String,
        hour: Int?,
        minute: Int? = null,
        place: String?,
        note: String?
    ): ApiResponse<Unit> {
        return try {
            // Whitespace is trimmed and an empty result becomes null, so " Paris " becomes "Paris"
            // and "  " becomes null. The result goes into bazi_user_name, while note is passed
            // into bazi_gender untrimmed.
            val placeNorm = place?.trim()?.takeIf { it.isNotEmpty() }
            val body = DestinyGuaUpdateBirthInfoRequestDto(
                birth_date = birthDate,
                birth_hour = hour,
                birth_minute = minute,
                bazi_user_name = placeNorm,
                bazi_gender = note
            )
            val resp = api.updateBirthInfo(body)
            if (!resp.success) {
                ApiResponse.Error(resp.message.ifBlank { "保存失败" })
            } else {
                ApiResponse.Success(Unit)
            }
        } catch (e: HttpException) {
            ApiResponse.Error(httpMessage(e), e.response()?.code())
        } catch (e: Exception) {
            ApiResponse.Error(e.message ?: "网络异常")
        }
    }

    suspend fun updateUserProfile(
        allowLocationTracking: Boolean? = null,
        analyticsEnabled: Boolean? = null,
        displayName: String? = null,
        timezone: String? = null
    ): ApiResponse<Unit> {
        return try {
            // Each argument left at its default is sent as null, so one call can carry any
            // combination of the four fields.
            val resp = api.updateUserProfile(
                UpdateUserProfileRequestDto(
                    oracleUsePersonalData = allowLocationTracking,
                    useHistoryRecord = analyticsEnabled,
                    userTags = displayName,
                    timezone = timezone
                )
            )
            if (!resp.success) {
                ApiResponse.Error(resp.message.ifBlank { "保存失败" })
            } else {
                ApiResponse.Success(Unit)
            }
        } catch (e: HttpException) {
            ApiResponse.Error(httpMessage(e), e.response()?.code())
        } catch (e: Exception) {
            ApiResponse.Error(e.message ?: "网络异常")
        }
    }

    suspend fun logout(): ApiResponse<Unit> {
        return try {
            api.logout()
            tokenStore.clearAll()
            ApiResponse.Success(Unit)
        } catch (e: HttpException) {
            // Local credentials are cleared on every path, so the app ends signed out even when
            // the server call fails. The returned result still reports that failure.
            tokenStore.clearAll()
            ApiResponse.Error(httpMessage(e), e.response()?.code())
        } catch (e: Exception) {
            tokenStore.clearAll()
            ApiResponse.Error(e.message ?: "网络异常")
        }
    }

    /**
     * 注销账户；成功后清空本地凭证。
     */
    suspend fun deleteAccount(): ApiResponse<Unit> {
        return try {
            val resp = api.deleteAccount()
            if (!resp.success) {
                // On success=false, and in both catch branches, the stored credentials are kept.
                // They are cleared only on the success branch.
                ApiResponse.Error(resp.message.ifBlank { "注销失败" })
            } else {
                tokenStore.clearAll()
                ApiResponse.Success(Unit)
            }
        } catch (e: HttpException) {
            ApiResponse.Error(httpMessage(e), e.response()?.code())
        } catch (e: Exception) {
            ApiResponse.Error(e.message ?: "网络异常")
        }
    }

    /**
     * Reads the credit balance from the server. Callers start it to refresh the balance and may
     * ignore the result.
     */
    suspend fun getCreditsBalance(): ApiResponse<Int> {
        return try {
            val resp = api.getCreditBalance()
            val data = resp.data
            if (!resp.success || data == null) {
                // Unlike the other replies, message is nullable here, and both null and blank fall
                // back to the default text.
                ApiResponse.Error(resp.message?.takeIf { it.isNotBlank() } ?: "获取积分失败")
            } else {
                // Only the balance is taken from the data object.
                ApiResponse.Success(data.balance)
            }
        } catch (e: HttpException) {
            ApiResponse.Error(httpMessage(e), e.response()?.code())
        } catch (e: Exception) {
            ApiResponse.Error(e.message ?: "网络异常")
        }
    }

    /** One event per sign-out (the token store's afterLogout); the daily guidance clears its records on it. */
    val afterLogout: kotlinx.coroutines.flow.Flow<*> get() = tokenStore.afterLogout

    companion object {
        /**
         * updateUserProfile as compiled code calls it with its defaults: a set bit i of [mask] leaves
         * parameter i at its default (null); the result or COROUTINE_SUSPENDED is answered.
         */
        @Suppress("UNUSED_PARAMETER")
        fun `updateUserProfile$default`(
            repository: AuthRepository,
            allowLocationTracking: Boolean?,
            analyticsEnabled: Boolean?,
            displayName: String?,
            timezone: String?,
            continuation: kotlin.coroutines.Continuation<Any?>,
            mask: Int,
            marker: Any?,
        ): Any? = (suspend {
            // Each mask bit forces one argument to null. For example, mask = 5 (bits 1 and 4)
            // nulls allowLocationTracking and displayName but passes analyticsEnabled and timezone
            // as given, while mask = 0 passes all four. The suspend lambda starts on the supplied
            // continuation and returns either the result or the suspension marker.
            repository.updateUserProfile(
                if (mask and 1 != 0) null else allowLocationTracking,
                if (mask and 2 != 0) null else analyticsEnabled,
                if (mask and 4 != 0) null else displayName,
                if (mask and 8 != 0) null else timezone,
            )
        }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
