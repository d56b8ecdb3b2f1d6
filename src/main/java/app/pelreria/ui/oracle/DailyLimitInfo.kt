/*
 * Immutable value holding membership, refresh permission, the reset countdown in seconds, and the
 * refresh cost.
 */
package app.pelreria.ui.oracle

data class DailyLimitInfo(
    val isMember: Boolean,
    val canRefresh: Boolean,
    val secondsUntilReset: Int,
    val refreshCost: Int
)
