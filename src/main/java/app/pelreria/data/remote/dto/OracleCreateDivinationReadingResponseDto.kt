package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO for divination create reading response
 */
@Serializable
data class OracleCreateDivinationReadingResponseDto(
    val success: Boolean = false,
    val data: OracleCreateDivinationReadingDataDto? = null,
    val message: String? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    @SerialName("current_balance")
    val currentBalance: Int? = null,
    @SerialName("required_credits")
    val requiredCredits: Int? = null
)
