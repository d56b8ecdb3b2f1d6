@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

/** Shrinker name for KeyboardOptions(imeAction = the raw ImeAction value); the mask leaves the rest default. */
class r72(imeAction: Int, mask: Int) {
    @JvmField val options: KeyboardOptions = KeyboardOptions(imeAction = ImeAction(imeAction))
}
