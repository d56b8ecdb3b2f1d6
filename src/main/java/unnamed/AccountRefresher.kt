package unnamed

import app.pelreria.data.local.AccountSnapshotStore
import app.pelreria.data.remote.dto.AuthMeResponseDto
import app.pelreria.data.remote.dto.CreditBalanceResponseDto
import app.pelreria.data.repository.SubscriptionStatusResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import java.time.LocalDate
import java.time.format.DateTimeParseException

/**
 * Refreshes the profile hub's account state from the account and credit requests (moved here
 * from AccountRefreshLambda.kt, whose other half is the report screen's effect).
 */
class AccountRefresher {

    private suspend fun fetchAccount(binder: InvitationBinder): ApiResponse<AuthMeResponseDto> =
        binder.authRepository.fetchCurrentUser()

    /** Null when the balance could not be read at all. */
    private suspend fun fetchCredits(binder: InvitationBinder): CreditBalanceResponseDto? =
        runCatching { binder.historyRepository.getCreditBalance() }.getOrNull()

    /** Null when the membership could not be read; the last known membership then stays. */
    private suspend fun fetchMembership(binder: InvitationBinder): SubscriptionStatusResult? =
        (binder.paymentRepository.getSubscriptionStatus() as? ApiSuccess)?.data

    /** A string field; a JSON null or a non-string value gives null. */
    private fun JsonObject.stringField(key: String): String? =
        (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull && it.isString }?.content

    private fun JsonObject.objectField(key: String): JsonObject? = this[key] as? JsonObject

    /**
     * Keep it simple:
     * - if no access token, clear the stored snapshot and the UI state
     * - otherwise load the account (display + gua + profile) and credits in parallel
     * - publish the merged state and save it when the account request succeeded
     *
     * When the account request fails, the profile is reset and its message is shown.
     */
    suspend fun refreshAccount(binder: InvitationBinder, scope: CoroutineScope) {
        // The first return path always leaves both the stored snapshot and the UI state empty, so
        // cached account data never shows after the token is gone.
        val store: AccountSnapshotStore = binder.store
        val state = binder.state
        if (!binder.session.hasAccessToken()) {
            store.clear()
            state.value = AccountUiState()
            return
        }

        val wasLoggedIn = state.value.isLoggedIn
        // Only a first load shows the spinner; an already logged-in user keeps the old values on
        // screen and only the stale error is cleared.
        if (!wasLoggedIn) {
            state.update { current -> current.copy(isLoading = true, errorMessage = null) }
        } else {
            state.update { current -> current.copy(errorMessage = null) }
        }

        // Both requests start before either await, so they run at the same time and the wait is
        // that of the slower one.
        // The membership (subscription/status) is read beside them.
        val accountDeferred = scope.async { fetchAccount(binder) }
        val creditsDeferred = scope.async { fetchCredits(binder) }
        val membershipDeferred = scope.async { fetchMembership(binder) }

        val accountResult = accountDeferred.await()
        val creditsResult = creditsDeferred.await()
        val membership = membershipDeferred.await()

        val languageTag = java.util.Locale.getDefault().language
        // Any device language other than "en" or "ko" sets isOtherLanguage.
        val shouldForceEnglish = languageTag != "en" && languageTag != "ko"

        val accountSucceeded: Boolean
        val displayName: String
        val hasGua: Boolean
        val profile: ProfileCard
        val errorMessage: String?

        when (accountResult) {
            is ApiSuccess -> {
                accountSucceeded = true
                val data = accountResult.data.data
                val id = data?.get("id")?.jsonPrimitive?.content.orEmpty()
                displayName = when {
                    // An id of 8 or more characters is cut to its first 8, e.g. "a1b2c3d4e5" gives
                    // "a1b2c3d4"; shorter non-blank ids are shown whole.
                    id.length >= 8 -> id.take(8)
                    id.isNotBlank() -> id
                    else -> ""
                }
                // A missing key and an explicit JSON null both mean no gua.
                hasGua = !(data?.get("destiny_gua") == null || data["destiny_gua"] is JsonNull)
                val built = data?.let { buildProfile(it) }
                profile = built ?: ProfileCard.EMPTY
                errorMessage = null
            }
            is ApiError -> {
                accountSucceeded = false
                displayName = ""
                hasGua = false
                profile = ProfileCard.EMPTY
                errorMessage = accountResult.message
            }
        }

        // The balance comes only from a successful credits result; a failed or null result gives
        // 0.
        val creditBalance = creditsResult?.takeIf { it.success }?.data?.balance ?: 0
        val creditMessage = when {
            creditsResult?.success == true -> null
            creditsResult != null -> creditsResult.message
            else -> null
        }
        // The account error wins over the credit error, so at most one message is shown.
        val aggregatedMessage = errorMessage ?: creditMessage

        state.update { current ->
            val nextLoggedIn = if (accountSucceeded) true else current.isLoggedIn
            AccountUiState(
                isLoading = false,
                isLoggedIn = nextLoggedIn,
                displayUserId = displayName,
                balance = creditBalance,
                isMember = membership?.isMember ?: current.isMember,
                expiresAt = if (membership != null) membership.expiresAt else current.expiresAt,
                hasDestinyGua = hasGua,
                profile = profile,
                errorMessage = aggregatedMessage,
                isOtherLanguage = shouldForceEnglish,
            )
        }

        // Saving only after success keeps a failed refresh from overwriting the stored snapshot
        // with an empty profile.
        if (accountSucceeded) {
            store.saveFromUiState(state.value)
        }
    }

    private fun buildProfile(json: JsonObject): ProfileCard {
        val userName = json.stringField("user_name")
        // Bazi is kept only when there are exactly four non-empty comma-separated parts, e.g. "a,
        // b,,c, d" gives [a, b, c, d]; any other count gives null.
        val bazi = json.stringField("bazi")
            ?.takeIf { it.isNotBlank() }
            ?.split(',')
            ?.map(String::trim)
            ?.filter { it.isNotEmpty() }
            ?.takeIf { it.size == 4 }

        val birthDate = json.stringField("birth_date")
            ?.takeIf { it.isNotBlank() }
            ?.let { value ->
                try {
                    // Only the first 10 characters are parsed, so a full timestamp parses as its
                    // yyyy-MM-dd prefix; an unparseable value gives null and does not fail the
                    // profile.
                    LocalDate.parse(value.take(10))
                } catch (e: DateTimeParseException) {
                    null
                }
            }

        val birthPlace = json.stringField("birthplace")

        val guaObj = json.objectField("destiny_gua")
        val guaName = guaObj?.stringField("gua_name")
        val guaImageUrl = guaObj?.stringField("gua_frontimage_url")

        val heluoObj = json.objectField("heluo_lishu_data")
        val yuanTang = heluoObj?.objectField("yuan_tang")
        val yaoImageUrl = yuanTang?.stringField("yao_frontimage_url")
        val yaoName = yuanTang?.stringField("yao_name")

        val rizhuObj = heluoObj?.objectField("rizhu")
        val rizhuUrl = rizhuObj?.stringField("url")
        val rizhuName = rizhuObj?.stringField("rizhu")

        return ProfileCard(
            userName = userName,
            baziColumns = bazi,
            birthDate = birthDate,
            birthplace = birthPlace,
            yuanTangYaoImageUrl = yaoImageUrl,
            yuanTangYaoName = yaoName,
            rizhuImageUrl = rizhuUrl,
            rizhuPillar = rizhuName,
            destinyHexagramName = guaName,
            destinyHexagramImageUrl = guaImageUrl
        )
    }
}
