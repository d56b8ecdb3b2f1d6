/*
 * Request payload sent to compute a gua from birth data.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Only birth_date is required; every other field defaults to null.
 */
@Serializable
data class DestinyGuaCalculateRequestDto(
    val birth_date: String,
    val birth_hour: Int? = null,
    val birth_minute: Int? = null,
    val profile_bazi: String? = null,
    val bazi_user_name: String? = null,
    val bazi_gender: String? = null,
    val dayun: String? = null,
    val ziwei: String? = null,
)
