package unnamed

/** Lambdas the decompiled library copies share. */
object SharedLambdas {
    /** Joins a modifier's elements as "a, b, c" while folding it (CombinedModifier.toString). */
    @JvmField val modifierToString = SuspendFunction2 { acc, element -> if ((acc as String).isEmpty()) element.toString() else "$acc, $element" }
}
