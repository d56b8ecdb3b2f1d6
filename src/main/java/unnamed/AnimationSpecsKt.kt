package unnamed

import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.Icons
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Java callers' name for androidx.compose.animation.core.tween(durationMillis, easing) with no delay (mask 2). */
object AnimationSpecsKt {
    @JvmStatic fun tween(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<Float> = tween(durationMillis, easing = easing)
    @JvmStatic fun getDeleteIcon(): VectorIcon = VectorIcon(Icons.Filled.Delete)
}
