/*
 * Serializable pair of collection lists; either list becomes empty when its field is missing from
 * the input.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CollectionDataDto(
    val guas: List<CollectionGuaItemDto> = emptyList(),
    val yaos: List<CollectionYaoItemDto> = emptyList(),
)
