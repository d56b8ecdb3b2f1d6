/*
 * Holds the nullable result fields carried in the response's data; any missing key decodes as
 * null.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class DivineImageDivinationDataDto(
    val imagediv_id: String? = null,
    val simple_answer: String? = null,
    val full_explanation: String? = null
)
