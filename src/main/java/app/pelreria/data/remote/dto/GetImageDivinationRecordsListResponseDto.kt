/*
 * Holds a decoded image divination records list response, where a missing data field stays null
 * and a missing message gets its default.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class GetImageDivinationRecordsListResponseDto(
    val success: Boolean,
    val data: ImageDivinationRecordsListDataDto? = null,
    val message: String = ""
)
