package unnamed

/** Outlined throw of an exhaustive when that matched no branch. */
object WhenFailures {
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
