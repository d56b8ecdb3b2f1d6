package unnamed

/** The exhaustive `when`'s failure: kotlin.NoWhenBranchMatchedException. */
object WhenErrors {
    @JvmStatic fun noMatch(): Nothing = BranchErrors.noWhenBranchMatched()
}
