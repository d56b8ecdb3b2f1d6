/*
 * Defines the fixed set of onboarding carousel card kinds, each wrapping one payload; because the
 * class is sealed, a when over cards can be exhaustive without else.
 */
package app.pelreria.ui.onboarding

import app.pelreria.data.remote.dto.DestinyGuaDto
import app.pelreria.data.remote.dto.RizhuInfoDto
import app.pelreria.data.remote.dto.YuanTangDto

/** 轮播卡片类型 */
internal sealed class HeluoCarouselCard {
    data class BaziCard(val data: HeluoBaziCarouselData) : HeluoCarouselCard()
    data class RizhuCard(val data: RizhuInfoDto) : HeluoCarouselCard()
    data class YuanTangCard(val data: YuanTangDto) : HeluoCarouselCard()
    data class DestinyCard(val gua: DestinyGuaDto) : HeluoCarouselCard()
    data class ZiWeiCard(val astrolabe: ZiWeiAstrolabe) : HeluoCarouselCard()
}
