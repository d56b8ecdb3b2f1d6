/*
 * Wraps a list of image divination items for serialization, defaulting to an empty list, and
 * exposes a serializer for the bare list.
 */
package app.pelreria.data.local

import app.pelreria.data.remote.dto.ImageDivinationListItemDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
private data class ImageEnvelope(
    val records: List<ImageDivinationListItemDto> = emptyList()
) {
    companion object {
        /** The serializer of records, which EnvelopeSupplier hands out for kind 0. */
        @JvmStatic
        fun create(): KSerializer<List<ImageDivinationListItemDto>> = ListSerializer(ImageDivinationListItemDto.serializer())
    }
}
