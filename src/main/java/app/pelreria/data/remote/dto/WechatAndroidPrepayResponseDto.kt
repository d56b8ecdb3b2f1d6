/*
 * Prepay reply where success must be present, while data and message decode as null if absent.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class WechatAndroidPrepayResponseDto(
    val success: Boolean,
    val data: WechatAndroidPrepayDataDto? = null,
    val message: String? = null
)
