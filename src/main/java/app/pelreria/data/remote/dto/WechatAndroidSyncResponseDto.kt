/*
 * Reply envelope: success flag, optional data payload and optional message.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * success has no default, so decoding fails if that key is absent.
 */
@Serializable
data class WechatAndroidSyncResponseDto(
    val success: Boolean,
    val data: WechatAndroidSyncDataDto? = null,
    val message: String? = null
)
