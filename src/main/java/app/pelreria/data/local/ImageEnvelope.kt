package app.pelreria.data.local

import app.pelreria.data.remote.dto.ImageDivinationListItemDto
import kotlinx.serialization.Serializable

/**
 * Wraps the list in an object, so a missing records field decodes as an empty list.
 */
@Serializable
private data class ImageEnvelope(
    val records: List<ImageDivinationListItemDto> = emptyList()
)
