/*
 * Fetches the current user and publishes the raw response text and a display name into the view
 * model's UI state. The user's CSV value for the container is stored on success and cleared on
 * error. resolveUserName picks the first non-blank name among three JSON locations.
 */
package unnamed

import app.pelreria.data.remote.dto.AuthMeResponseDto
import app.pelreria.data.remote.dto.userBaziCsvForTenGold
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class LoadUserNameAction(
    private val viewModel: UserNameViewModel,
) {
    /**
     * JsonNull is itself a JsonPrimitive, so it is mapped to null instead of its literal content.
     */
    private fun JsonPrimitive.contentOrNull(): String? {
        return if (this is JsonNull) null else content
    }
    /**
     * The lookup order is user_name, then display_name, then user.user_name. Each value is trimmed
     * and skipped if empty, so a user_name of "  " with a display_name of "Ann" gives "Ann".
     */
    private fun resolveUserName(data: JsonObject): String? {
        data["user_name"]?.jsonPrimitive?.contentOrNull()?.trim()?.ifEmpty { null }?.let { return it }
        data["display_name"]?.jsonPrimitive?.contentOrNull()?.trim()?.ifEmpty { null }?.let { return it }
        (data["user"] as? JsonObject)?.get("user_name")?.jsonPrimitive?.contentOrNull()?.trim()?.ifEmpty { null }?.let { return it }
        return null
    }

    suspend operator fun invoke() {
        with(viewModel) {
            // The previous response and name are cleared before the request starts.
            uiState.value = UserNameUiState(rawResponse = null, userName = null)
            when (val r = authRepository.fetchCurrentUser()) {
                is ApiSuccess -> {
                    val data = r.data.data
                    // A missing data object stores null.
                    container.userBaziCsv.set(data?.userBaziCsvForTenGold())
                    val text = json.encodeToString(AuthMeResponseDto.serializer(), r.data)
                    uiState.value = UserNameUiState(
                        rawResponse = text,
                        userName = data?.let(::resolveUserName),
                        isLoading = false
                    )
                }

                is ApiError -> {
                    // The stored CSV is cleared on failure so it does not outlive the failed
                    // lookup.
                    container.userBaziCsv.set(null)
                    uiState.value = UserNameUiState(
                        rawResponse = "错误：${r.message}",
                        userName = null,
                        isLoading = false
                    )
                }
            }
        }
    }
}
