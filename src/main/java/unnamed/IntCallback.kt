@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.style.TextAlign

/** Callers' name for a TextAlign by its value (3 is Center). */
class IntCallback(@JvmField val value: Int) {
    val textAlign: TextAlign get() = TextAlign(value)
}
