package unnamed

import com.google.common.base.Preconditions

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

    @JvmStatic fun <T : Any> checkNotNull(value: T?, message: Any): T = Preconditions.checkNotNull(value, message)

    @JvmStatic fun <T : Any> checkNotNull(value: T?, template: String, arg: Any?): T = Preconditions.checkNotNull(value, template, arg)

    @JvmStatic fun checkNonNegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }

    @JvmStatic fun invalid(message: String): Nothing = throw IllegalArgumentException(message)

    /** Left where the shrinker dropped a call on a listener type the app never registers: nothing to do. */
    @JvmStatic fun l() {}

    @JvmStatic fun n(message: String): Nothing = throw NullPointerException(message)
    /** Throws NullPointerException when [value] is null (Intrinsics.checkNotNull). */
    @JvmStatic fun verify(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
