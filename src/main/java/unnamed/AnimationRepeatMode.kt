package unnamed

import androidx.compose.animation.core.RepeatMode

/** Java callers' name for androidx.compose.animation.core.RepeatMode. */
object AnimationRepeatMode {
    @JvmField val Reverse: RepeatMode = RepeatMode.Reverse
}
