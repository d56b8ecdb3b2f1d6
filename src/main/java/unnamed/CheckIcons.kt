package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox

/** Callers' name for material's filled CheckBox icon. */
object CheckIcons {
    @JvmStatic fun checkedBox(): VectorIcon = VectorIcon(Icons.Filled.CheckBox)
}
