package app.pelreria.ui.onboarding

import kotlinx.serialization.Serializable

/** 一步大运：干支、起止岁数与起止年份（两端都含）。 */
@Serializable
data class HeluoDaYunItem(
    val ganZhi: String,
    val startAge: Int,
    val endAge: Int,
    val startYear: Int,
    val endYear: Int,
)
