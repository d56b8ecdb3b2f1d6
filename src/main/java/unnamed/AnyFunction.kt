package unnamed

/** Callers' name for a function of any arity held in one field (kotlin.Function); the holder casts it back to its own kind. */
interface AnyFunction : Function<Any?>
