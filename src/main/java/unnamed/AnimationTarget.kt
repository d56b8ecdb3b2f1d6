package unnamed

/** The androidx.compose.animation.core.Transition an animation scope belongs to, under its callers' name. */
interface AnimationTarget
