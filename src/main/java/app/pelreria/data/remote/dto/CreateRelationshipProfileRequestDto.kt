package app.pelreria.data.remote.dto

import kotlinx.serialization.Serializable

// ---------- Relationship Profile DTOs ----------

@Serializable
data class CreateRelationshipProfileRequestDto(
    val nickname: String,
    val relationship: String? = null,
    val birth_date: String? = null,
    val birth_hour: Int? = null,
    val birth_minute: Int? = null,
    val gender: String? = null,
    val reading_id: String? = null,
    val bazi: String? = null,
    val dayun: String? = null,
    val ziwei: String? = null,
    val birth_timezone: String? = null,
    val use_true_solar_time: Boolean? = null,
    val birthplace: String? = null,
    val birthplace_longitude: Double? = null,
    val birthplace_latitude: Double? = null,
    val bazi_detail: String? = null,
)
