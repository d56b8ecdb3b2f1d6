package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** Shrinker name for BoxWithConstraints' scope as its callers read it: b the max height, c the max width (dp values). */
class zu(private val scope: BoxWithConstraintsScope) : yu, BoxWithConstraintsScope by scope {
    fun b(): Float = scope.maxHeight.value
    fun c(): Float = scope.maxWidth.value
}
