/*
 * Maps a daily guidance JSON payload onto a Kotlin value with kotlinx.serialization, renaming each
 * snake_case key through SerialName.
 */
package app.pelreria.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only guaId, guaName and drawDate lack defaults, so decoding throws a SerializationException when
 * any of those keys is missing. Every other field falls back to null when absent. Note that the
 * key drawn_date feeds the property drawDate, while drawn_at feeds drawnAt.
 */
@Serializable
data class DailyGuidanceDataDto(
    val id: String? = null,
    @SerialName("gua_id")
    val guaId: String,
    @SerialName("gua_position")
    val guaPosition: Int? = null,
    @SerialName("gua_name")
    val guaName: String,
    @SerialName("gua_frontimage_url")
    val guaFrontImageUrl: String? = null,
    @SerialName("gua_backimage_url")
    val guaBackImageUrl: String? = null,
    @SerialName("gua_ci")
    val guaCi: String? = null,
    @SerialName("gua_card_title")
    val guaCardTitle: String? = null,
    @SerialName("gua_daily_guidance")
    val guaDailyGuidance: String? = null,
    @SerialName("gua_daily_keywords")
    val guaDailyKeywords: String? = null,
    @SerialName("drawn_at")
    val drawnAt: String? = null,
    @SerialName("drawn_date")
    val drawDate: String,
    @SerialName("is_new_draw")
    val isNewDraw: Boolean? = null,
    @SerialName("ten_gold")
    val tenGold: String? = null,
    @SerialName("followup_history")
    val followupHistory: List<DailyGuidanceFollowupHistoryItemDto>? = null,
    @SerialName("credits_granted")
    val creditsGranted: Int? = null,
    @SerialName("new_balance")
    val newBalance: Int? = null
)
