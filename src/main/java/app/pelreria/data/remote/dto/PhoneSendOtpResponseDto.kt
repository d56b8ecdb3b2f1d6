/*
 * Decoded reply to an OTP send request: a success flag plus optional error and message texts.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PhoneSendOtpResponseDto(
    val success: Boolean,
    val error: String? = null,
    val message: String? = null
)
