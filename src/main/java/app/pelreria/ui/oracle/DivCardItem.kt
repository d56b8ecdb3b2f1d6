/*
 * Immutable card value with a url and title, plus a backUrl and an isYao flag that can each be
 * null.
 */
package app.pelreria.ui.oracle

data class DivCardItem(
    val url: String,
    val title: String,
    val backUrl: String?,
    val isYao: Boolean?
)
