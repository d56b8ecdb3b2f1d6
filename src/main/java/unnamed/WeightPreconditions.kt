package unnamed

/** The weight modifier's argument check. */
object WeightPreconditions {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
