/*
 * Serializable record pairing a list of integers with one heavenly stem and one earthly branch.
 */
package app.pelreria.ui.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class ZiWeiDecadal(
    val range: List<Int>,
    val heavenlyStem: String,  // 天干
    val earthlyBranch: String,  // 地支
)
