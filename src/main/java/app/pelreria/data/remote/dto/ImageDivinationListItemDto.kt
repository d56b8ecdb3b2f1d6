/*
 * Mirrors one list record's JSON keys for kotlinx.serialization; fields without defaults must be
 * present, and the others decode as null when absent.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ImageDivinationListItemDto(
    val imagediv_id: String,
    val intent_tag: String? = null,
    val image_url: String? = null,
    val yao_frontimage_url: String? = null,
    val simple_answer: String? = null,
    val created_at: String,
    val updated_at: String,
    val display_date: String,
)
