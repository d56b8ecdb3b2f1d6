package app.pelreria.ui.oracle

import app.pelreria.data.remote.dto.DestinyGuaDto
import app.pelreria.data.remote.dto.RizhuInfoDto
import app.pelreria.data.remote.dto.YuanTangDto
import app.pelreria.ui.onboarding.HeluoBaziCarouselData
import app.pelreria.ui.onboarding.ZiWeiAstrolabe

/**
 * 八字排盘解析结果：排盘卡片 + 结构化块
 */
data class OracleChatBaziDestinyPayload(
    val inputYear: Int,
    val inputMonth: Int,
    val inputDay: Int,
    val inputHour: Int,
    val inputMinute: Int,
    val genderRaw: String,
    val baziCard: HeluoBaziCarouselData,
    val yuanTang: YuanTangDto?,
    val rizhu: RizhuInfoDto?,
    val destinyGua: DestinyGuaDto?,
    val ziWei: ZiWeiAstrolabe?,
)
