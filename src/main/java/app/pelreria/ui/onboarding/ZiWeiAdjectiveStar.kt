package app.pelreria.ui.onboarding

import kotlinx.serialization.Serializable

/** 杂曜：只有名称与类别。 */
@Serializable
data class ZiWeiAdjectiveStar(
    val name: String,
    val type: String = "",
)
