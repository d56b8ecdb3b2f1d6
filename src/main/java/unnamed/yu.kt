package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** Shrinker name for BoxWithConstraintsScope as its callers read it: a BoxScope with the constraints; [zu] is the one they build. */
interface yu : BoxWithConstraintsScope
