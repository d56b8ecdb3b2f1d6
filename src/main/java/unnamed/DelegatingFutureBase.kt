package unnamed

import com.google.common.util.concurrent.AbstractFuture

/** Callers' name for Guava's AbstractFuture, the base of a future completed from another one (setFuture). */
abstract class DelegatingFutureBase : AbstractFuture<Any?>()
