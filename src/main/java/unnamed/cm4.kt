@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** Shrinker names over androidx.compose.ui.unit.TextUnit as its packed Long: a is equals, d is toString, b the unit types. */
object cm4 {
    @JvmStatic fun a(first: Long, second: Long): Boolean = TextUnit(first) == TextUnit(second)

    @JvmField val b: Array<dm4> = arrayOf(dm4(TextUnitType.Unspecified), dm4(TextUnitType.Sp), dm4(TextUnitType.Em))

    @JvmStatic fun d(packed: Long): String = TextUnit(packed).toString()
}
