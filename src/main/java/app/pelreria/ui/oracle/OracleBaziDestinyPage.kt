/*
 * File-private value pairing an OracleBaziDestinyPageKind with the string resource id used for its
 * label.
 */
package app.pelreria.ui.oracle

import androidx.annotation.StringRes

private data class OracleBaziDestinyPage(
    val kind: OracleBaziDestinyPageKind,
    @StringRes val labelRes: Int,
)
