package unnamed

/** An animated content's scope (androidx AnimatedVisibilityScope): [getOwner] is the transition it runs in. */
interface AnimationScope {
    fun getOwner(): AnimationTarget
}
