package unnamed

import androidx.compose.ui.semantics.Role

/** Semantics roles boxed, for Java callers (Role is a value class). */
object Roles {
    @JvmStatic fun button(): Role? = Role.Button
}
