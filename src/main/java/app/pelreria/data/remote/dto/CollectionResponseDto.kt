/*
 * Holds a collection response: a required success flag, plus optional data, message and error.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Only success must be present when decoding; missing fields decode as null.
 */
@Serializable
data class CollectionResponseDto(
    val success: Boolean,
    val data: CollectionDataDto? = null,
    val message: String? = null,
    val error: String? = null
)
