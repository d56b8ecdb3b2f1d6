package unnamed

/** Outlined throw of an exhaustive when that matched no branch. */
object BranchErrors {
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
