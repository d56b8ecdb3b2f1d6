package unnamed

import androidx.compose.ui.semantics.Role

/** Semantics roles boxed, for Java callers (Role is a value class). */
object Roles {
    @JvmStatic @JvmName("button") fun button(): Role? = Role.Button
}
