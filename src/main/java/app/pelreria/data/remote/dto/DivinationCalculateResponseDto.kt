/*
 * Holds the calculate reply: a success flag, optional result data and message.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Missing data or message fields decode as null.
 */
@Serializable
data class DivinationCalculateResponseDto(
    val success: Boolean,
    val data: DivinationCalculateDataDto? = null,
    val message: String? = null,
)
