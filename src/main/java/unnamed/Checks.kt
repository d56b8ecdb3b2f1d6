package unnamed

/** Callers' name for kotlin.jvm.internal.Intrinsics and Guava Preconditions checks, and kotlin.ranges.coerceIn. */
object Checks {
    @JvmStatic fun compare(first: Int, second: Int): Int = first.compareTo(second)

    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic fun coerceIn(value: Long, minimum: Long, maximum: Long): Long = value.coerceIn(minimum, maximum)

    @JvmStatic fun throwUninitialized(propertyName: String) =
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName)

    @JvmStatic fun requireNotNull(value: Any?, name: String) {
        if (value == null) throw NullPointerException(name)
    }

    @JvmStatic fun <T> checkNotNull(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())

    @JvmStatic fun checkNonNegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }

    @JvmStatic fun invalid(message: String): Nothing = throw IllegalArgumentException(message)
}
