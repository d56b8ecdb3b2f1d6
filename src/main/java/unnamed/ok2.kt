package unnamed

import com.google.common.base.Preconditions

/** Shrinker holder of Guava's Preconditions checks (message first). */
object ok2 {
    @JvmStatic fun x(message: String, expression: Boolean) = Preconditions.checkState(expression, message)
}
