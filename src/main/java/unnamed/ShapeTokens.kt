@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

/** Material3 shape keys the text fields read (typed Any: the key type is internal to Material3). */
object ShapeKeys {
    @JvmField val textField: Any = ShapeKeyTokens.CornerExtraSmall
}

/** A Material3 shape key's shape in the current theme, in the composer a Java caller hands over. */
object ShapeTokens {
    @JvmStatic fun resolve(key: Any, composer: Composer): Shape = ComposableCalls.get(composer) { (key as ShapeKeyTokens).value }
    /** The rectangle shape. */
    @JvmField val Q: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
