package unnamed

import androidx.navigation.PopUpToBuilder

/** The popUpTo options the route table's navigation options use: inclusive, state not saved. */
object PopUpOptions {
    @JvmField val INCLUSIVE: PopUpToBuilder.() -> kotlin.Unit = {
        inclusive = true
        saveState = false
    }
}
