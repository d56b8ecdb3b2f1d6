package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** The snapshot float state behind a ScrollStateHolder (value and floatValue read and write the same float). */
open class ScrollStateImpl(initial: Float = 0f) : ScrollStateHolder, MutableFloatState by mutableFloatStateOf(initial)
