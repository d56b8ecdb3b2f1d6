package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/** Java callers' name for the element of androidx.compose.ui.layout's Modifier.onSizeChanged: block gets each new size (LambdaNodeElement.java, the decompiled copy, stays left out). */
class LambdaNodeElement(block: (IntSize) -> Unit) : Modifier by Modifier.onSizeChanged(block)
