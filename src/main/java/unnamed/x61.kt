package unnamed

/** Shrinker holder of node callbacks: n0 tells an observed node (zw2 scope) that its reads changed. */
object x61 {
    @JvmField val n0: Function1<Any, kotlin.Unit> = { scope -> (scope as zw2).a.onObservedReadsChanged() }
}
