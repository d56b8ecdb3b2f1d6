package app.pelreria.ui.onboarding

import kotlinx.serialization.Serializable

/**
 * 当前大运及其前后各一步，外加起运说明（如「3年2个月5天后起运」）。
 * Sent to the backend as a JSON string, so the property names are the keys.
 */
@Serializable
data class HeluoDaYunInfo(
    val previous: HeluoDaYunItem?,
    val current: HeluoDaYunItem,
    val next: HeluoDaYunItem?,
    val startDescription: String,
)
