/*
 * Carries one image divination detail record decoded from JSON, pairing identifiers and timestamps
 * with nested result objects.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts a missing key and leaves it null.
 */
@Serializable
data class ImageDivinationDetailDataDto(
    val imagediv_id: String? = null,
    val intent_tag: String? = null,
    val image_url: String? = null,
    val identify_result: IdentifyResultDto? = null,
    val calculation_process: CalculationProcessDto? = null,
    val interpretation_result: DivineImageDivinationDataDto? = null,
    val created_at: String? = null,
    val updated_at: String? = null
)
