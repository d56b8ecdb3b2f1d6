package unnamed

/** A movable content's place in a composition. */
class MovableContentRef

/** The state a movable content carries between compositions. */
class MovableContentState

/** The composition that owns movable content. */
interface CompositionOwner {
    fun releaseMovable(ref: MovableContentRef)
}

/** The error thrown after a runtime error report that does not return (kind says which call site). */
class InvalidStateError(@JvmField val kind: Int) : IllegalStateException()
