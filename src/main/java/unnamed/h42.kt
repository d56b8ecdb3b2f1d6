package unnamed

/** Shrinker name for the throw the shrinker put where a value it proved null is used (Kotlin's Intrinsics.throwJavaNpe): l. */
object h42 {
    @JvmStatic fun l(): Nothing = throw NullPointerException()

    /** Throws the null-pointer error for a required value that was null. */
    @JvmStatic fun n(message: String): Nothing = throw NullPointerException(message)

    /** Throws for a binder call the stub does not support. */
    @JvmStatic fun c(): Nothing = throw UnsupportedOperationException()
    /** Throws IllegalArgumentException with the message a + b + c + d and the closing character [end]. */
    @JvmStatic fun q(a: String, b: String?, c: String, d: String, end: Int): Nothing = throw IllegalArgumentException(a + b + c + d + end.toChar())
}
