package unnamed

import androidx.compose.runtime.MutableFloatState

/** Callers' name for a float state the pull-down and scroll parts share: Compose's MutableFloatState. */
interface ScrollStateHolder : MutableFloatState
