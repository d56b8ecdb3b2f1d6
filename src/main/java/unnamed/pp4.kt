package unnamed

import androidx.compose.animation.core.TweenSpec

/** Shrinker name for androidx.compose.animation.core.TweenSpec (xm0.Z builds it); any value type, as its callers share one. */
class pp4(@JvmField val spec: TweenSpec<Any?>)
