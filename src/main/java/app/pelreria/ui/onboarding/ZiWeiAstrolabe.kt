package app.pelreria.ui.onboarding

import kotlinx.serialization.Serializable

/**
 * A Zi Wei chart as the backend stores it (紫微斗数星盘): the birth data it was cast for and its
 * twelve palaces. Every field but the palaces has a default, so partial JSON still decodes.
 */
@Serializable
data class ZiWeiAstrolabe(
    val gender: String = "",
    val solarDate: String = "",
    val lunarDate: String = "",
    val chineseDate: String = "",
    val time: String = "",
    val timeRange: String = "",
    val sign: String = "",
    val zodiac: String = "",
    val earthlyBranchOfSoulPalace: String = "",  // 命宫地支
    val earthlyBranchOfBodyPalace: String = "",  // 身宫地支
    val soul: String = "",                       // 命主
    val body: String = "",                       // 身主
    val fiveElementsClass: String = "",          // 五行局
    val palaces: List<ZiWeiPalace>,
)
