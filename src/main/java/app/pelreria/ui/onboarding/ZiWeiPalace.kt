package app.pelreria.ui.onboarding

import kotlinx.serialization.Serializable

/**
 * A single palace of a Zi Wei chart, with its stars, the changsheng12 /
 * boshi12 stages and its decadal (大限) range.
 */
@Serializable
data class ZiWeiPalace(
    val name: String,
    val isBodyPalace: Boolean,
    val isOriginalPalace: Boolean,
    val heavenlyStem: String,               // 天干
    val earthlyBranch: String,              // 地支
    val majorStars: List<ZiWeiStar>,        // 正曜
    val minorStars: List<ZiWeiStar>,        // 辅曜
    val adjectiveStars: List<ZiWeiAdjectiveStar> = emptyList(),
    val changsheng12: String = "",          // 长生 stage name
    val boshi12: String = "",               // 博士 stage name
    val decadal: ZiWeiDecadal,              // 大限
    val ages: List<Int> = emptyList(),
)
