/*
 * Wraps the record items; a missing records key decodes to an empty list.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ImageDivinationRecordsListDataDto(
    val records: List<ImageDivinationListItemDto> = emptyList(),
)
