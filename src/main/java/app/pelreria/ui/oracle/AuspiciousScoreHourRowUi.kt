/*
 * Immutable row pairing one branch label with its integer score, raw reason and time-range text.
 */
package app.pelreria.ui.oracle

data class AuspiciousScoreHourRowUi(
    val branchZh: String,
    val score: Int,
    val reasonRaw: String,
    val timeRangeLine: String,
)
