/*
 * One entry of AuspiciousDayRow.recommendedHours, pairing branchZh with an integer score and its
 * reason.
 */
package app.pelreria.ui.oracle

data class AuspiciousRecommendedHourSlot(
    val branchZh: String,
    val score: Int,
    val detailReason: String,
)
