/*
 * Request body carrying one phone number, sent under the JSON key phone_e164.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhoneSendOtpBodyDto(
    @SerialName("phone_e164") val phoneE164: String
)
