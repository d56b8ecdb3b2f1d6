/*
 * Star record for kotlinx serialization; brightness and mutagen default to empty strings when a
 * field is absent.
 */
package app.pelreria.ui.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class ZiWeiStar(
    val name: String,
    val type: String,
    val brightness: String = "",
    val mutagen: String = ""
)
