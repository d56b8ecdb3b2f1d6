package unnamed

/** A decay animation spec (androidx DecayAnimationSpec) over the float decay [a] it applies to each component. */
class eq0(@JvmField val a: ec1)
