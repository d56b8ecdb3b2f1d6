package unnamed

/** The no-value result the decompiled callbacks return (kotlin.Unit's role), under their name. */
object VoidResult
