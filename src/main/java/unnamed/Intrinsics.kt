package unnamed

/**
 * Callers' name for kotlin.jvm.internal.Intrinsics where the shrinker renamed its members
 * (y is areEqual).
 */
object Intrinsics {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic fun y(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic fun throwUninitializedPropertyAccessException(propertyName: String) =
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName)
}
