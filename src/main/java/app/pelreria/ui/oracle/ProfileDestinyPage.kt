/*
 * Pairs a destiny page kind with an integer label reference.
 */
package app.pelreria.ui.oracle

internal data class ProfileDestinyPage(
    val kind: ProfileDestinyPageKind,
    val labelRes: Int,
)
