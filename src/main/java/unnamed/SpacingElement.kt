package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A modifier element that keeps space dp clear on every side of its content. */
class SpacingElement(space: Float) : Modifier by Modifier.padding(space.dp)
