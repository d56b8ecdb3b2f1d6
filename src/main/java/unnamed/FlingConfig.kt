package unnamed

import androidx.compose.animation.core.DecayAnimationSpec

/** A fling's settings: the decay its velocity follows. */
class FlingConfig(@JvmField val decay: DecayAnimationSpec<Float>)
