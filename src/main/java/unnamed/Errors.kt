package unnamed

/** Outlined throws: each throws the exception its name says with the given message. */
object Errors {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    /** A when over an enum with no matching branch: closes the caller's empty replace group and throws. */
    @JvmStatic fun unexpectedBranch(composer: androidx.compose.runtime.Composer, key: Int, unused: Boolean): RuntimeException = ComposeErrors.unexpectedBranch(composer, key, unused)
}
