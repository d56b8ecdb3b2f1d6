package unnamed

/** The action hz2.g and hz2.c's buttons run (ActionLambda2 hands it on). */
fun interface o4 {
    fun invoke()
}
