package unnamed

import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.Icons
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Java callers' name for androidx.compose.animation.core.tween(durationMillis, easing) with no delay (mask 2); a null easing (mask 4) is the default FastOutSlowInEasing. */
object AnimationSpecsKt {
    @JvmStatic fun tween(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<Float> = tween(durationMillis, easing = easing ?: FastOutSlowInEasing)
    @JvmStatic fun getDeleteIcon(): VectorIcon = VectorIcon(Icons.Filled.Delete)
}
