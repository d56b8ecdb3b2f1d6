/*
 * Models one drawn quick-lot card, serialized with kotlinx.serialization under snake_case keys,
 * and built from a draw response DTO through from. The two image URLs default to null, and the
 * luck tier asset path is computed on each read rather than stored.
 */
package app.pelreria.ui.oracle

import app.pelreria.data.remote.dto.QuickLotDrawResponseDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuickLotCardData(
    val position: Int,
    @SerialName("gua_name") val guaName: String,
    @SerialName("gua_card_title") val guaCardTitle: String,
    @SerialName("gua_ci") val guaCi: String,
    @SerialName("luck_tier") val luckTier: String,
    @SerialName("gua_frontimage_url") val frontImageUrl: String? = null,
    @SerialName("gua_backimage_url") val backImageUrl: String? = null,
) {
    /**
     * Has no backing field, so it is left out of serialization, and each read delegates to
     * QuickLotFormat.
     */
    val luckTierAssetPath: String
        get() = QuickLotFormat.INSTANCE.luckTierAssetPath(luckTier)

    companion object {
        // Copies every field one-to-one, renaming only the two image URL fields.
        fun from(dto: QuickLotDrawResponseDto): QuickLotCardData = QuickLotCardData(
            position = dto.position,
            guaName = dto.guaName,
            guaCardTitle = dto.guaCardTitle,
            guaCi = dto.guaCi,
            luckTier = dto.luckTier,
            frontImageUrl = dto.guaFrontImageUrl,
            backImageUrl = dto.guaBackImageUrl,
        )
    }
}
