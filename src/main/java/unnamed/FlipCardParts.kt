package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Shape

/*
 * The parts of GuidanceComposeUtils.FlipCardWithBorder (a bordered material3 Button) under the names
 * ChatScreenLambda's restart holds them by, in the order it hands them on: shape, colors, border,
 * content padding and content.
 */

/** The button's shape. */
class FlipCardFront(@JvmField val shape: Shape)

/** The button's colors. */
class FlipCardBorder(@JvmField val colors: ButtonColors)

/** The button's border stroke. */
class FlipCardBack(@JvmField val stroke: BorderStroke)

/** The button's content padding. */
class FlipCardShape(@JvmField val padding: PaddingValues)

/** The button's content: a composable lambda of the row scope, as Java hands it over. */
class FlipCardContent(@JvmField val content: Any) : AnyFunction
